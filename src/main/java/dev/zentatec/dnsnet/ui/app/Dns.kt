/*
 * Provides the DNS tab and the screen for adding or editing a DNS server. DnsScreen reads the DNS
 * settings, changes them through Setting and ListSetting, and calls vm.onReloadVpn after each
 * change. It also raises a view-model flag that opens a private-DNS warning dialog. EditDnsScreen
 * keeps its form fields in saveable state and validates them on save. It then writes the server
 * back with replace, which appends a new one, reloads the VPN and pops its own back-stack entry.
 * Deleting is confirmed through a second dialog, whose flag also lives in the view model.
 */
package dev.zentatec.dnsnet.ui.app

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.provider.Settings
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import dev.zentatec.dnsnet.R
import dev.zentatec.dnsnet.service.vpn.DnsNetVpnService
import dev.zentatec.dnsnet.settings.DnsServer
import dev.zentatec.dnsnet.ui.app.viewmodel.HomeViewModel
import dev.zentatec.dnsnet.ui.common.BasicDialog
import dev.zentatec.dnsnet.ui.common.DialogButton
import dev.zentatec.dnsnet.ui.common.ScreenTitle
import dev.zentatec.dnsnet.ui.common.SwitchListItem

/** Goes back from the entry [id], unless it is no longer the current one. */
fun NavHostController.tryPopBackstack(id: String) {
    // Comparing entry ids means a second back action, such as a double tap, does nothing once this
    // entry has been popped, instead of popping the screen underneath.
    if (currentBackStackEntry?.id == id) popBackStack()
}

/**
 * Any null along the way, such as no ConnectivityManager or no link properties for the active
 * network, gives false.
 */
private fun isPrivateDnsActive(context: Context): Boolean {
    val connectivity = context.getSystemService(ConnectivityManager::class.java) ?: return false
    return connectivity.getLinkProperties(connectivity.activeNetwork)?.isPrivateDnsActive == true
}

/** The DNS tab: whether the active network's servers are used, DoH3, and the configured servers. */
@Composable
fun DnsScreen(vm: HomeViewModel, onEdit: (DnsServer) -> Unit) {
    val context = LocalContext.current
    val dns = vm.settings.dnsServers
    val servers = dns.items.snapshotList
    // The private DNS state is read once when the screen first enters composition, so it does not
    // change if the user alters the system setting while the tab is shown.
    val privateDns = remember { isPrivateDnsActive(context) }
    LazyColumn(Modifier.fillMaxSize()) {
        item {
            // Checked while the active network's servers are used: with DoH3 only when no server is
            // enabled, otherwise also while private DNS forces them or custom servers are off.
            val noneEnabled = servers.none { it.enabled }
            // The click ignores the switch's new value and flips dns.enabled. If custom servers
            // are being turned on while private DNS is active, the warning dialog opens first. For
            // example, with DoH3 off, custom servers on, one server enabled and no private DNS,
            // the switch is unchecked, and it can only be toggled while some server is enabled and
            // DoH3 is off.
            SwitchListItem(
                checked = if (dns.doh3.get()) noneEnabled else privateDns || !dns.enabled.get() || noneEnabled,
                title = stringResource(R.string.use_dns_servers_from_active_network),
                enabled = !noneEnabled && !dns.doh3.get(),
                subtitle = stringResource(R.string.use_dns_servers_from_active_network_description),
                onCheckedChange = {
                    if (!dns.enabled.get() && privateDns) vm._showDisablePrivateDnsDialog.value = true
                    dns.enabled.set(!dns.enabled.get())
                    vm.onReloadVpn()
                },
            )
        }
        item {
            // DoH3 takes the switch's value directly, unlike the switch above, and then the VPN is
            // reloaded.
            SwitchListItem(
                checked = dns.doh3.get(),
                title = stringResource(R.string.doh3),
                subtitle = stringResource(R.string.doh3_description),
                onCheckedChange = {
                    dns.doh3.set(it)
                    vm.onReloadVpn()
                },
            )
        }
        items(servers) { server ->
            ListItem(
                modifier = Modifier.clickable { onEdit(server) },
                headlineContent = { Text(server.title) },
                supportingContent = { Text(server.addresses) },
                trailingContent = {
                    Switch(server.enabled, {
                        // replace finds the first entry equal to this server, so of two equal
                        // entries only the first is toggled. If the entry is no longer present,
                        // the copy is appended.
                        dns.items.replace(server, server.copy(enabled = it))
                        vm.onReloadVpn()
                    })
                },
            )
        }
    }
    // The flag lives in the view model, so the dialog stays open until a button or a dismissal
    // clears it.
    val showPrivateDns by vm._showDisablePrivateDnsDialog.collectAsState()
    if (showPrivateDns) {
        BasicDialog(
            title = stringResource(R.string.warning),
            message = stringResource(R.string.disable_private_dns_description),
            confirmButton = DialogButton(stringResource(R.string.open_settings)) {
                // This constructor gives DialogDismissAction id 0, so the dialog flag is cleared
                // before the wireless settings screen is started.
                DialogDismissAction(vm) { context.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS)) }.invoke()
            },
            dismissButton = DialogButton(stringResource(android.R.string.cancel)) { vm._showDisablePrivateDnsDialog.value = false },
            onDismissRequest = { vm._showDisablePrivateDnsDialog.value = false },
        )
    }
}

/** Adds or edits a DNS server; its addresses must pass the engine's validation. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditDnsScreen(vm: HomeViewModel, server: DnsServer, navController: NavHostController, entry: NavBackStackEntry) {
    val context = LocalContext.current
    // A server with a blank title and blank addresses counts as new. A new server gets no delete
    // button and shows the add title.
    val isNew = server.title.isBlank() && server.addresses.isBlank()
    // Selector 0 makes DnsServerFieldState return a state holding the title, so the cast to a
    // String state holds. rememberSaveable keeps the edited value when the screen is recreated.
    val title = rememberSaveable { DnsServerFieldState(server, 0).invoke() as MutableState<String> }
    // Any selector other than 0 yields the enabled flag's Boolean state.
    val enabled = rememberSaveable { DnsServerFieldState(server, 1).invoke() as MutableState<Boolean> }
    var addresses by rememberSaveable { mutableStateOf(server.addresses) }
    var titleError by rememberSaveable { mutableStateOf(false) }
    // Null means no address error, and otherwise it holds the message shown under the field.
    var addressError by rememberSaveable { mutableStateOf<String?>(null) }
    // Both the back arrow and a successful save use the id guard, so the screen is popped only
    // while it is on top.
    val back = { navController.tryPopBackstack(entry.id) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = { IconButton(back) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back)) } },
                actions = {
                    if (!isNew) {
                        // Only the flag is set here. The dialog below reads it and asks for
                        // confirmation.
                        IconButton({ vm._showDeleteDnsServerWarningDialog.value = true }) {
                            Icon(Icons.Filled.Delete, stringResource(R.string.delete))
                        }
                    }
                },
            )
        },
    ) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            ScreenTitle(text = stringResource(if (isNew) R.string.add_dns_server else R.string.activity_edit_dns_server))
            OutlinedTextField(
                title.value,
                { title.value = it; titleError = false },
                Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.name)) },
                isError = titleError,
            )
            // Typing clears the address error, so the message disappears until the next save.
            OutlinedTextField(
                addresses,
                { addresses = it; addressError = null },
                Modifier.fillMaxWidth().testTag("dnsAddresses"),
                label = { Text(stringResource(R.string.addresses)) },
                isError = addressError != null,
                supportingText = addressError?.let { { Text(it) } },
            )
            SwitchListItem(checked = enabled.value, title = stringResource(R.string.enabled), onCheckedChange = { enabled.value = it })
            // Both fields are trimmed before checking. An empty title is an error. An empty
            // address list shows the required message, and otherwise the message returned by
            // validateDnsServers is shown. Saving goes ahead only when the title is set and that
            // result is null.
            Button(
                onClick = {
                    val edited = DnsServer(title.value.trim(), addresses.trim(), enabled.value)
                    titleError = edited.title.isEmpty()
                    addressError = if (edited.addressList().isEmpty()) context.getString(R.string.required)
                    else DnsNetVpnService.validateDnsServers(context, edited.addressList())
                    if (!titleError && addressError == null) {
                        // A new server's blank original is not in the list, so replace appends the
                        // edited one. The list is saved before the reload, so the VPN sees the
                        // change.
                        vm.settings.dnsServers.items.replace(server, edited)
                        vm.onReloadVpn()
                        back()
                    }
                },
            ) { Text(stringResource(R.string.save)) }
        }
    }
    val showDelete by vm._showDeleteDnsServerWarningDialog.collectAsState()
    if (showDelete) {
        // Cancel and dismissing outside the dialog only clear the flag. Confirming hands the view
        // model, the server, the controller and this entry to the delete action.
        BasicDialog(
            title = stringResource(R.string.warning),
            message = stringResource(R.string.delete_dns_server_description),
            confirmButton = DialogButton(stringResource(R.string.delete)) {
                `HomeKt$$ExternalSyntheticLambda60`(vm, server, navController, entry, 0).invoke()
            },
            dismissButton = DialogButton(stringResource(android.R.string.cancel)) { vm._showDeleteDnsServerWarningDialog.value = false },
            onDismissRequest = { vm._showDeleteDnsServerWarningDialog.value = false },
        )
    }
}
