/*
 * Exposes SharedPreferences entries as Kotlin properties: each BooleanPreference reads its key on
 * every get, falling back to its default, and writes with apply on every set, so the write to disk
 * is asynchronous.
 */
package dev.zentatec.dnsnet.settings

import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Values kept in SharedPreferences rather than in the configuration file.
 */
class Preferences(context: Context) {
    val preferences: SharedPreferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE)

    /**
     * Unset until first written, so it reads false on a fresh install.
     */
    var SetupComplete by BooleanPreference("SetupComplete", false)

    inner class BooleanPreference(private val key: String, private val default: Boolean) :
        ReadWriteProperty<Any, Boolean> {
        override fun getValue(thisRef: Any, property: KProperty<*>) = preferences.getBoolean(key, default)

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) =
            preferences.edit().putBoolean(key, value).apply()
    }
}
