/*
 * Backs property delegates with private preferences files: each property reads and writes the key
 * equal to its own name, so renaming a property loses its stored value.
 */
package app.reward

import android.content.Context
import android.content.SharedPreferences
import com.pelvivel.superpower.app.SuperPowerApplication
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal fun preferences(file: String): SharedPreferences =
    SuperPowerApplication.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE)

/** A value kept under its property's name in the preferences file [file]. */
internal class Pref<T>(private val file: String, private val default: T) : ReadWriteProperty<Any, T> {
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: KProperty<*>): T =
        preferences(file).all[property.name] as T? ?: default

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        val editor = preferences(file).edit()
        // Chosen by the value's runtime type; any other type is stored as its string, and null
        // removes the key, so the next read returns the default.
        when (value) {
            is Boolean -> editor.putBoolean(property.name, value)
            is Int -> editor.putInt(property.name, value)
            is Long -> editor.putLong(property.name, value)
            else -> editor.putString(property.name, value?.toString())
        }
        editor.apply()
    }
}
