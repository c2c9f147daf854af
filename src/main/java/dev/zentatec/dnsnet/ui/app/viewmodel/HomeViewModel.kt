package dev.zentatec.dnsnet.ui.app.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import dev.zentatec.dnsnet.service.vpn.DnsNetVpnService
import dev.zentatec.dnsnet.settings.Preferences
import dev.zentatec.dnsnet.settings.Settings
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * State of the home screen: the settings it edits, the dialogs it raises, and the reloads that
 * make a running VPN pick up changed settings.
 */
class HomeViewModel(val context: Context, val preferences: Preferences, val settings: Settings) : ViewModel() {
    val _showDeleteDnsServerWarningDialog = MutableStateFlow(false)
    val _showDeleteFilterWarningDialog = MutableStateFlow(false)
    val _showDisablePrivateDnsDialog = MutableStateFlow(false)
    val _showFilterFilesNotFoundDialog = MutableStateFlow(false)
    val _showDisableBlockLogWarningDialog = MutableStateFlow(false)

    val onReloadVpn: () -> Unit = { DnsNetVpnService.reload(context) }

    // Restarting the engine builds its rule database anew from the filter files.
    val onReloadDatabase: () -> Unit = { DnsNetVpnService.reload(context) }

    interface Factory {
        fun create(settings: Settings): HomeViewModel
    }
}
