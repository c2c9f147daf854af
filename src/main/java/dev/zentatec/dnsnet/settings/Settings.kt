/*
 * Holds the app's configuration as Compose state that the screens read and change. Each setting
 * starts from the configuration as it was when Settings was built. Each change updates the state
 * first and then goes through a save callback, and that callback always runs
 * ConfigurationManager.edit on the matching field. Single values use Setting; lists use
 * ListSetting, which saves a fresh copy of the whole list after every change.
 */
package dev.zentatec.dnsnet.settings

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf

/**
 * The UI's view of the configuration: each value is Compose state, and every change is written
 * through ConfigurationManager.
 */
class Settings(val configurationManager: ConfigurationManager, val preferences: Preferences) {
    /**
     * The configuration is read only once, here, so every setting below is seeded from the same
     * snapshot, and later configuration changes that bypass these setters never reach the state.
     */
    private val config = configurationManager.configuration

    val autoStart = Setting(config.autoStart) { configurationManager.edit { autoStart = it } }
    val blockLogging = Setting(config.blockLogging) { configurationManager.edit { blockLogging = it } }
    val filters = FilterSettings()
    val dnsServers = DnsServerSettings()
    val appList = AppListSettings()

    inner class FilterSettings {
        val enabled = Setting(config.filters.enabled) { configurationManager.edit { filters.enabled = it } }
        val files = ListSetting(config.filters.files) { configurationManager.edit { filters.files = it } }
        val singleFilters = ListSetting(config.filters.singleFilters) { configurationManager.edit { filters.singleFilters = it } }
    }

    inner class DnsServerSettings {
        val enabled = Setting(config.dnsServers.enabled) { configurationManager.edit { dnsServers.enabled = it } }
        val doh3 = Setting(config.dnsServers.doh3) { configurationManager.edit { dnsServers.doh3 = it } }
        val items = ListSetting(config.dnsServers.items) { configurationManager.edit { dnsServers.items = it } }
    }

    inner class AppListSettings {
        val mode = Setting(config.appList.mode) { configurationManager.edit { appList.mode = it } }
        val apps = ListSetting(config.appList.apps) { configurationManager.edit { appList.apps = it } }
    }
}

/**
 * set changes the state before saving, so if save throws, the UI keeps showing the new value.
 */
class Setting<T>(initial: T, private val save: (T) -> Unit) {
    val state: MutableState<T> = mutableStateOf(initial)

    fun get(): T = state.value

    fun set(value: T) {
        state.value = value
        save(value)
    }
}

/**
 * Every change saves snapshotList.toList(), which is a new list, so the configuration never holds
 * the live state list.
 */
class ListSetting<T>(initial: List<T>, private val save: (List<T>) -> Unit) {
    val snapshotList = mutableStateListOf<T>().apply { addAll(initial) }

    fun add(item: T) {
        snapshotList.add(item)
        save(snapshotList.toList())
    }

    /**
     * Removing an item that is not present, or null, leaves the list unchanged but still saves it.
     * With duplicates, only the first equal item goes.
     */
    fun remove(item: T?) {
        snapshotList.remove(item)
        save(snapshotList.toList())
    }

    /**
     * Only the first item equal to old is replaced. If none matches, new is appended instead: with
     * [a, b], replace(c, d) gives [a, b, d]. Adding a new item works this way by passing a value
     * that is not yet in the list.
     */
    fun replace(old: T, new: T) {
        val index = snapshotList.indexOf(old)
        if (index == -1) snapshotList.add(new) else snapshotList[index] = new
        save(snapshotList.toList())
    }
}
