/*
 * Defines the tabs of the home screen and the routes of the other screens. Each tab pairs a label
 * resource with a HomeIcon. TopLevelDestination lists the routes that are passed to navigate.
 */
package dev.zentatec.dnsnet.ui.app

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Apps
import androidx.compose.material.icons.filled.Dns
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material.icons.filled.Home
import androidx.compose.ui.graphics.vector.ImageVector
import dev.zentatec.dnsnet.R
import kotlinx.serialization.Serializable

interface HomeDestination {
    val labelResId: Int
    val iconEnum: HomeIcon
}

/**
 * Each entry holds one Material icon. The tabs refer to their icon through this enum, not through
 * the icon directly.
 */
enum class HomeIcon(val icon: ImageVector) {
    Start(Icons.Filled.Home),
    Filters(Icons.Filled.FilterList),
    Apps(Icons.Filled.Apps),
    DNS(Icons.Filled.Dns),
}

/** The tabs of the home screen, in the order of its navigation bar. */
enum class HomeDestinations(override val labelResId: Int, override val iconEnum: HomeIcon) : HomeDestination {
    Start(R.string.start, HomeIcon.Start),
    Filters(R.string.filters, HomeIcon.Filters),
    Apps(R.string.apps, HomeIcon.Apps),
    DNS(R.string.dns, HomeIcon.DNS),
}

/** The app's screens outside the home tabs, as typed navigation routes. */
sealed interface TopLevelDestination {
    @Serializable
    data object Home : TopLevelDestination

    @Serializable
    data class Presets(val canGoBack: Boolean) : TopLevelDestination

    @Serializable
    data object Credits : TopLevelDestination

    @Serializable
    data object BlockLog : TopLevelDestination

    @Serializable
    data object Setup : TopLevelDestination
}
