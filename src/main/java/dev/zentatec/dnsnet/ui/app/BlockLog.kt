/*
 * Shows the view model's logged connections as a titled lazy list inside a Scaffold. Each row
 * gives the connection's name and a blocked or allowed label taken from its allowed flag.
 */
package dev.zentatec.dnsnet.ui.app

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.zentatec.dnsnet.R
import dev.zentatec.dnsnet.ui.app.viewmodel.BlockLogListViewModel
import dev.zentatec.dnsnet.ui.common.ScreenTitle

/** The connections that the VPN logged, newest first, each blocked or allowed. */
@Composable
fun BlockLogScreen(vm: BlockLogListViewModel) {
    // The Scaffold's padding is applied to the list, so the content stays clear of the system
    // bars.
    Scaffold { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding)) {
            item { ScreenTitle(Modifier.padding(horizontal = 16.dp), stringResource(R.string.block_log)) }
            // vm.connections is passed in as it stands, and each entry becomes one row with no
            // key.
            items(vm.connections) { connection ->
                ListItem(
                    headlineContent = { Text(connection.name) },
                    supportingContent = {
                        Text(stringResource(if (connection.allowed) R.string.allowed else R.string.blocked))
                    },
                )
            }
        }
    }
}
