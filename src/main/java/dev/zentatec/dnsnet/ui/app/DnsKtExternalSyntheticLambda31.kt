/*
 * Handles the chosen presets by adding each block list variant as a denying filter, unless a
 * filter with the same URL string already exists. It then calls the home callback. If the presets
 * destination can go back, it pops to the given back stack entry. Otherwise it marks setup
 * complete, navigates to Home, and launches a settings reset in the view model's scope.
 */
package dev.zentatec.dnsnet.ui.app

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import dev.zentatec.dnsnet.settings.BlockListVariant
import dev.zentatec.dnsnet.settings.FilterFile
import dev.zentatec.dnsnet.settings.FilterState
import dev.zentatec.dnsnet.ui.app.viewmodel.HomeViewModel
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.launch

/**
 * Applies the chosen presets (any kind): f0 to f4 are the view model, the way home, the presets
 * destination, the navigation controller and its entry, cast back when it runs.
 */
class DnsKtExternalSyntheticLambda31(
    val f0: Any?,
    val f1: Any?,
    val f2: Any?,
    val f3: Any?,
    val f4: Any?,
    val kind: Byte,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // The when has only an else branch, so every kind value takes the same path.
        when (kind.toInt()) {
            else -> {
                val vm = f0 as HomeViewModel
                val gotoHome = f1 as Function0<Unit>
                val destinationPresets = f2 as TopLevelDestination.Presets
                val navHostController = f3 as NavHostController
                val destination = f4 as NavBackStackEntry
                val variants = p1 as List<BlockListVariant>
                val config = vm.settings
                val context = vm.context
                variants.forEach { variant ->
                    val data = context.getString(variant.urlResId)
                    // Add the block list only if no filter with the same URL exists yet
                    val snapshotList = config.filters.files.snapshotList
                    val iterator = snapshotList.listIterator(0)
                    var existing: FilterFile? = null
                    // The scan stops at the first match. Matching is by exact string equality, so
                    // two URLs that differ only by a trailing slash count as different filters.
                    while (iterator.hasNext()) {
                        val next = iterator.next() as FilterFile
                        if (next.data == data) {
                            existing = next
                            break
                        }
                    }
                    // A new filter gets its title from titleResId and starts in the DENY state.
                    if (existing == null)
                        config.filters.files.add(
                            FilterFile(
                                context.getString(variant.titleResId),
                                data,
                                FilterState.DENY
                            )
                        )
                }
                // gotoHome runs before either navigation branch.
                gotoHome.invoke()
                if (destinationPresets.canGoBack) {
                    navHostController.tryPopBackstack(destination.id)
                } else {
                    // Mark the setup as complete
                    vm.preferences.SetupComplete = true
                    navHostController.popNavigate(TopLevelDestination.Home)
                    vm.viewModelScope.launch { vm.onResetSettings() }
                }
                return Unit
            }
        }
    }
}
