package dev.zentatec.dnsnet.settings

import kotlinx.serialization.Serializable

/**
 * Everything the user configures; ConfigurationManager keeps it as JSON in the app's files.
 */
@Serializable
data class Configuration(
    var autoStart: Boolean = false,
    var blockLogging: Boolean = false,
    var filters: Filters = Filters(),
    var dnsServers: DnsServers = DnsServers(),
    var appList: AppList = AppList(),
)

@Serializable
data class Filters(
    var enabled: Boolean = true,
    var files: List<FilterFile> = emptyList(),
    var singleFilters: List<SingleFilter> = emptyList(),
)

@Serializable
data class DnsServers(
    var enabled: Boolean = false,
    var doh3: Boolean = false,
    var items: List<DnsServer> = emptyList(),
)

@Serializable
data class AppList(
    var mode: AllowListMode = AllowListMode.ALL_APPS,
    var apps: List<String> = emptyList(),
)

enum class FilterState { IGNORE, DENY, ALLOW }

@Serializable
sealed interface Filter {
    val title: String
    val data: String
    val state: FilterState
}

/** A hosts file, by URL or content:// URI. Also the editor's typed navigation route. */
@Serializable
data class FilterFile(override val title: String, override val data: String, override val state: FilterState) : Filter

/** One host rule. Also the editor's typed navigation route. */
@Serializable
data class SingleFilter(override val title: String, override val data: String, override val state: FilterState) : Filter

/** Addresses separated by commas or blanks. Also the editor's typed navigation route. */
@Serializable
data class DnsServer(val title: String, val addresses: String, val enabled: Boolean) {
    fun addressList() = addresses.split(',', ' ', '\n').filter { it.isNotBlank() }
}

/** Which apps the VPN serves: all of them, or only the listed ones, or all but the listed ones. */
enum class AllowListMode { ALL_APPS, ONLY_LISTED, ALL_BUT_LISTED }
