/*
 * The clean-up step recorded for a migration that ran (PreferenceSaver), under its shrunk name: run
 * after the migrated data is stored, it removes the moved keys from the old preferences. The
 * continuation and kind are the shrinker's lambda fields (always null and 0).
 */
package unnamed

import kotlin.coroutines.Continuation

class v90(private val migration: ql2, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Byte) {
    suspend fun invoke() {
        migration.cleanUp()
    }
}
