/*
 * A read-only view of old SharedPreferences under its shrunk name (DataStore's
 * SharedPreferencesView): a migration (ql2) reads the values to move through it; with keys set,
 * only those keys are visible.
 */
package unnamed

import android.content.SharedPreferences

class ul2(private val prefs: SharedPreferences, private val keys: Set<String>?) {
    /** The visible values by key. */
    val all: Map<String, Any?> get() = prefs.all.filterKeys { keys == null || it in keys }
}
