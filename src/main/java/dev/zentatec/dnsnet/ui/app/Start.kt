/*
 * Draws the Start tab from the VPN service's status flow and two settings. The big button turns
 * the four statuses into three FabStates. When stopped, it starts the service, first asking for
 * VPN consent when Android requires it. When running, it stops the service. In the two in-between
 * states it shows a spinner and ignores clicks. The auto-start switch flips its setting at once.
 * Turning block logging off instead raises a warning whose flag lives in HomeViewModel; only the
 * warning's confirm saves the change and reloads the VPN.
 */
package dev.zentatec.dnsnet.ui.app

import android.app.Activity
import android.net.VpnService
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PowerSettingsNew
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.LargeFloatingActionButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.zentatec.dnsnet.R
import dev.zentatec.dnsnet.service.vpn.DnsNetVpnService
import dev.zentatec.dnsnet.service.vpn.VpnStatus
import dev.zentatec.dnsnet.ui.app.viewmodel.HomeViewModel
import dev.zentatec.dnsnet.ui.common.BasicDialog
import dev.zentatec.dnsnet.ui.common.DialogButton
import dev.zentatec.dnsnet.ui.common.FabState
import dev.zentatec.dnsnet.ui.common.SwitchListItem

/** The Start tab: the VPN's button and state, its switches, and the way to the block log. */
@Composable
fun StartScreen(vm: HomeViewModel, onOpenCredits: () -> Unit, onOpenBlockLog: () -> Unit) {
    val context = LocalContext.current
    val status by DnsNetVpnService.status.collectAsState()
    // STARTING and STOPPING both fall into the else branch and become Loading, which also stops
    // the button from sending a second start or stop.
    val fabState = when (status) {
        VpnStatus.STOPPED -> FabState.Inactive
        VpnStatus.RUNNING -> FabState.Active
        else -> FabState.Loading
    }
    // The consent screen's result is checked here. The service starts only on RESULT_OK, so a
    // refused or cancelled consent leaves the VPN stopped.
    val consent = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) DnsNetVpnService.start(context)
    }
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        LargeFloatingActionButton(
            modifier = Modifier.testTag("startButton"),
            containerColor = if (fabState == FabState.Active) MaterialTheme.colorScheme.primary
            else MaterialTheme.colorScheme.primaryContainer,
            onClick = {
                when (fabState) {
                    // VpnService.prepare returns an Intent only while the user has not yet granted
                    // consent. That Intent is launched through consent, and a null result means
                    // consent exists, so the service starts directly.
                    FabState.Inactive -> VpnService.prepare(context)?.let(consent::launch)
                        ?: DnsNetVpnService.start(context)
                    FabState.Active -> DnsNetVpnService.stop(context)
                    FabState.Loading -> {}
                }
            },
        ) {
            // While Loading, the spinner replaces the power icon. Otherwise the icon's description
            // says which action a click takes.
            if (fabState == FabState.Loading) CircularProgressIndicator(Modifier.size(36.dp))
            else Icon(Icons.Filled.PowerSettingsNew, stringResource(if (fabState == FabState.Active) R.string.stop else R.string.start))
        }
        Text(
            stringResource(
                when (status) {
                    VpnStatus.STARTING -> R.string.status_starting
                    VpnStatus.RUNNING -> R.string.status_running
                    VpnStatus.STOPPING -> R.string.status_stopping
                    VpnStatus.STOPPED -> R.string.status_stopped
                },
            ),
            style = MaterialTheme.typography.titleMedium,
        )
        // SettingSwitchAction with id 0 sets auto start to the opposite of autoStart's current
        // value.
        val autoStart = vm.settings.autoStart.state
        SwitchListItem(
            checked = autoStart.value,
            title = stringResource(R.string.auto_start),
            subtitle = stringResource(R.string.auto_start_description),
            onCheckedChange = { SettingSwitchAction(vm, autoStart, 0).invoke() },
        )
        // With id 1, a click while logging is on only raises the warning dialog below. A click
        // while it is off turns logging on and reloads the VPN at once.
        val blockLogging = vm.settings.blockLogging.state
        SwitchListItem(
            checked = blockLogging.value,
            title = stringResource(R.string.block_logging),
            subtitle = stringResource(R.string.block_logging_description),
            onCheckedChange = { SettingSwitchAction(vm, blockLogging, 1).invoke() },
        )
        FilledTonalButton(onClick = onOpenBlockLog) { Text(stringResource(R.string.block_log)) }
        TextButton(onClick = onOpenCredits) { Text(stringResource(R.string.credits)) }
    }

    val showWarning by vm._showDisableBlockLogWarningDialog.collectAsState()
    if (showWarning) {
        val dismiss = { vm._showDisableBlockLogWarningDialog.value = false }
        BasicDialog(
            title = stringResource(R.string.warning),
            message = stringResource(R.string.disable_block_log_warning_description),
            confirmButton = DialogButton(stringResource(android.R.string.ok)) {
                // This is the only path in this file that turns logging off. The VPN is reloaded
                // so the running service sees the new value before the dialog closes.
                vm.settings.blockLogging.set(false)
                vm.onReloadVpn()
                dismiss()
            },
            dismissButton = DialogButton(stringResource(android.R.string.cancel), dismiss),
            onDismissRequest = dismiss,
        )
    }
}
