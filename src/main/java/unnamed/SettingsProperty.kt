/*
 * One setting in the settings store (Preferences.store): a key and the value it has while nothing
 * is stored. Settings declares its properties by these ("var penColor by text4 ..."); Java code
 * reads and writes them through the delegate and the property's descriptor, as
 * Settings.text27.setValue(Settings.properties[27], value). Values are read from the store each
 * time; before Preferences.init the default is read and writes are dropped.
 */
package unnamed

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SettingsProperty<T : Any>(@JvmField val key: String, @JvmField val default: T) : ReadWriteProperty<Any?, T> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = read()

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = write(value)

    fun getValue(property: KProperty<*>?): T = read()

    /** The Java callers' order: descriptor first, then the Settings object (CallManager). */
    fun getValue(property: KProperty<*>?, thisRef: Any?): T = read()

    fun setValue(property: KProperty<*>?, value: T) = write(value)

    @Suppress("UNCHECKED_CAST")
    private fun read(): T {
        val store = Preferences.store ?: return default
        if (!store.contains(key)) return default
        return when (default) {
            is Boolean -> store.getBoolean(key, default)
            is Float -> store.getFloat(key, default)
            is Int -> store.getInt(key, default)
            else -> store.getString(key, default as String)
        } as T
    }

    private fun write(value: T) {
        val editor = Preferences.store?.edit() ?: return
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is Int -> editor.putInt(key, value)
            else -> editor.putString(key, value as String)
        }
        editor.apply()
    }
}
