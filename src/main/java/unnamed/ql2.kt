/*
 * A migration of stored settings under its shrunk name: the shape of DataStore's
 * SharedPreferencesMigration, which PreferenceSaver (TemplateDeleteTask.kt) runs. e opens the old
 * SharedPreferences on first use, f names the keys to move (null: all of them), a(data) tells
 * whether there is anything to move into data, b.c(view, data) moves it (view shows only those
 * keys), cleanUp() then removes the moved keys from the old preferences.
 */
package unnamed

import android.content.SharedPreferences

class ql2(
    @JvmField val e: Lazy<SharedPreferences>,
    @JvmField val f: Set<String>?,
    @JvmField val b: Migrate,
    private val shouldRun: suspend (Any?) -> Boolean,
) {
    /** The step that moves the old values into the current data and returns the new data. */
    fun interface Migrate {
        suspend fun c(view: ul2, data: Any?): Any?
    }

    suspend fun a(data: Any?): Boolean {
        if (!shouldRun(data)) return false
        val prefs = e.value
        return if (f == null) prefs.all.isNotEmpty() else f.any { prefs.contains(it) }
    }

    fun cleanUp() {
        val editor = e.value.edit()
        if (f == null) editor.clear() else f.forEach { editor.remove(it) }
        editor.commit()
    }
}
