package dev.zentatec.dnsnet.ui.app.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.mutableStateOf
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import dev.zentatec.dnsnet.service.db.RuleDatabaseUpdateWorker
import dev.zentatec.dnsnet.ui.app.HomeDestinations
import dev.zentatec.dnsnet.service.vpn.DnsNetVpnService
import dev.zentatec.dnsnet.settings.Preferences
import dev.zentatec.dnsnet.settings.Settings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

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

    val isRefreshing = MutableStateFlow(false)

    /** The errors of the last filter update, one line each. */
    val filterErrors = MutableStateFlow<List<String>>(emptyList())

    /** Updates the filter files in the background, then reloads the rule database. */
    fun refreshFilters() {
        val workManager = WorkManager.getInstance(context)
        val request = OneTimeWorkRequestBuilder<RuleDatabaseUpdateWorker>()
            .setConstraints(Constraints(requiredNetworkType = NetworkType.CONNECTED)).build()
        workManager.enqueueUniqueWork(RuleDatabaseUpdateWorker.NAME, ExistingWorkPolicy.KEEP, request)
        isRefreshing.value = true
        viewModelScope.launch {
            val info = workManager.getWorkInfoByIdFlow(request.id).first { it == null || it.state.isFinished }
            isRefreshing.value = false
            filterErrors.value = info?.outputData?.getStringArray(RuleDatabaseUpdateWorker.ERRORS)?.toList().orEmpty()
            if (filterErrors.value.isNotEmpty()) _showFilterFilesNotFoundDialog.value = true
            onReloadDatabase()
        }
    }

    /** The home screen's tab. */
    val homeDestination = mutableStateOf(HomeDestinations.Start)

    /** Puts settings that were replaced in bulk, as by the presets, into effect. */
    fun onResetSettings() {
        refreshFilters()
        onReloadVpn()
    }

    interface Factory {
        fun create(settings: Settings): HomeViewModel
    }
}
