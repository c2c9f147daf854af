/*
 * Navigates a NavHostController to a destination chosen by the byte given at construction, so one
 * class serves several buttons.
 */
package dev.zentatec.dnsnet.ui.app

import androidx.navigation.NavHostController

import dev.zentatec.dnsnet.settings.FilterFile
import dev.zentatec.dnsnet.settings.FilterState
import dev.zentatec.dnsnet.settings.SingleFilter

/**
 * Navigation action shared by several call sites; [id] selects the destination.
 */
class NavigationAction(navHostController: NavHostController, b: Byte) : Function0<Unit> {
    val id: Byte = b
    val navHostController: NavHostController = navHostController

    override fun invoke() {
        // Ids 0 and 3 both open Presets(true). Any id outside 0 to 4 uses popNavigate with
        // Presets(false).
        when (id.toInt()) {
            0 -> navHostController.navigate(TopLevelDestination.Presets(true))
            // Ids 1 and 2 open a blank SingleFilter or FilterFile route, with empty strings and
            // FilterState.IGNORE.
            1 -> navHostController.navigate(SingleFilter("", "", FilterState.IGNORE))
            2 -> navHostController.navigate(FilterFile("", "", FilterState.IGNORE))
            3 -> navHostController.navigate(TopLevelDestination.Presets(true))
            4 -> navHostController.navigate(TopLevelDestination.Credits)
            else -> navHostController.popNavigate(TopLevelDestination.Presets(false))
        }
    }
}
