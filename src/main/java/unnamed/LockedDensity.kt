/*
 * Wraps a Density with a mutex-based press gate: awaitPress locks it and resets the flags, cancel
 * marks it closed and unlocks, and awaitCancellation waits for the release before reporting
 * closed.
 */
package unnamed

import androidx.compose.ui.unit.Density
import kotlinx.coroutines.sync.Mutex

internal class LockedDensity(
    val density: Density,
) : Density by density {
    val mutex = Mutex()
    var closed = false
    var active = false

    fun cancel() {
        closed = true
        val mutex = mutex
        if (mutex.isLocked) mutex.unlock()
    }

    suspend fun awaitPress() {
        mutex.lock()
        closed = false
        active = false
    }

    suspend fun awaitCancellation(): Boolean {
        if (!closed && !active) {
            mutex.lock()
            mutex.unlock()
        }
        return closed
    }
}
