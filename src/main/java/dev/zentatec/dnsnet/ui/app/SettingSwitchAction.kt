/*
 * Changes a setting based on a switch's current state, which must be a Boolean or the cast throws.
 * Id 0 inverts autoStart directly, and any other id handles block logging.
 */
package dev.zentatec.dnsnet.ui.app

import androidx.compose.runtime.MutableState

import dev.zentatec.dnsnet.ui.app.viewmodel.HomeViewModel

/**
 * Settings toggle shared by two call sites; [id] selects auto start or block logging.
 */
class SettingSwitchAction(homeViewModel: HomeViewModel, state: MutableState<*>, b: Byte) : Function0<Unit> {
    val id: Byte = b
    val homeViewModel: HomeViewModel = homeViewModel
    val state: MutableState<*> = state

    override fun invoke() {
        when (id.toInt()) {
            0 -> {
                homeViewModel.settings.autoStart.set(!(state.value as Boolean))
            }
            else -> {
                // Turning block logging off only raises a warning dialog and leaves the setting
                // alone. Turning it on sets it and reloads the VPN.
                if (state.value as Boolean) {
                    homeViewModel._showDisableBlockLogWarningDialog.value = true
                } else {
                    val blockLogging = homeViewModel.settings.blockLogging
                    blockLogging.set(true)
                    homeViewModel.onReloadVpn.invoke()
                }
            }
        }
    }
}
