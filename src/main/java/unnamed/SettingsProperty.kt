/*
 * One setting in the settings store (Preferences.store): a key and the value it has while nothing
 * is stored. Settings declares its properties by these ("var penColor by text4 ..."); Java code
 * reads and writes them through the delegate and the property's descriptor, as
 * Settings.text27.setValue(Settings.properties[27], value). Values are read from the store each
 * time; before Preferences.init the default is read and writes are dropped. A list setting (the pen's
 * colours and widths, the toolbar order) is stored as a JSON array of strings or numbers. b and set
 * are the same calls under the names ProfileScreen and SettingsResetTask use. Every read also reads
 * changes (snapshot state) and every write bumps it, so a composable that shows a setting is
 * recomposed when a setting is written (a switch flips at once, the theme follows "Тема").
 */
package unnamed

import androidx.compose.runtime.mutableIntStateOf
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.floatOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SettingsProperty<T : Any>(@JvmField val key: String, @JvmField val default: T) : ReadWriteProperty<Any?, T> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = read()

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = write(value)

    fun getValue(property: KProperty<*>?): T = read()

    /** The Java callers' order: descriptor first, then the Settings object (CallManager). */
    fun getValue(property: KProperty<*>?, thisRef: Any?): T = read()

    fun setValue(property: KProperty<*>?, value: T) = write(value)

    fun b(property: KProperty<*>?, thisRef: Any?): T = read()

    /** The value while nothing is stored (Java can't name the field `default`). */
    fun defaultValue(): T = default

    fun set(property: KProperty<*>?, value: T) = write(value)

    @Suppress("UNCHECKED_CAST")
    private fun read(): T {
        changes.intValue
        val store = Preferences.store ?: return default
        if (!store.contains(key)) return default
        return when (default) {
            is Boolean -> store.getBoolean(key, default)
            is Float -> store.getFloat(key, default)
            is Int -> store.getInt(key, default)
            is List<*> -> readList(store.getString(key, null)) ?: default
            else -> store.getString(key, default as String)
        } as T
    }

    private fun write(value: T) {
        val editor = Preferences.store?.edit() ?: return
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is Int -> editor.putInt(key, value)
            is List<*> -> editor.putString(key, JsonArray(value.map {
                if (it is Number) JsonPrimitive(it) else JsonPrimitive(it.toString())
            }).toString())
            else -> editor.putString(key, value as String)
        }
        editor.apply()
        changes.intValue++
    }

    /** A stored JSON array as a list of strings and floats; null when it can't be read. */
    private fun readList(json: String?): List<Any>? = try {
        json?.let { Json.parseToJsonElement(it).jsonArray.map { element ->
            val value = element.jsonPrimitive
            if (value.isString) value.content else value.floatOrNull ?: 0f
        } }
    } catch (unreadable: IllegalArgumentException) {
        null
    }

    companion object {
        /** Counts the writes to the settings store. */
        @JvmField val changes = mutableIntStateOf(0)
    }
}
