/*
 * Lets the user pick preset block lists before using the app. Ticked variants collect in a list
 * held in memory. Apply passes that list to applyPresets. Skip first asks for confirmation and
 * then passes an empty list. Both paths end in the same applyPresets call, so the only difference
 * between them is the list it receives.
 */
package dev.zentatec.dnsnet.ui.app

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import dev.zentatec.dnsnet.R
import dev.zentatec.dnsnet.settings.BlockListVariant
import dev.zentatec.dnsnet.ui.app.viewmodel.HomeViewModel
import dev.zentatec.dnsnet.ui.common.BasicDialog
import dev.zentatec.dnsnet.ui.common.DialogButton
import dev.zentatec.dnsnet.ui.common.ScreenTitle

/** The block lists to start with; applying adds the chosen ones, skipping asks first. */
@Composable
fun PresetsScreen(vm: HomeViewModel, presets: TopLevelDestination.Presets, navController: NavHostController, entry: NavBackStackEntry) {
    // Uses remember rather than rememberSaveable, so the ticked variants are lost on a
    // configuration change, while askSkip is kept.
    val chosen = remember { mutableStateListOf<BlockListVariant>() }
    val askSkip = rememberSaveable { mutableStateOf(false) }
    // One action object serves both buttons. It captures the view model, a lambda that sets the
    // home tab to Start, the route, the controller and the back stack entry.
    val applyPresets = DnsKtExternalSyntheticLambda31(vm, { vm.homeDestination.value = HomeDestinations.Start }, presets, navController, entry, 4)
    LazyColumn(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        item { ScreenTitle(text = stringResource(R.string.presets)) }
        items(BlockListVariant.entries) { variant ->
            val checked = variant in chosen
            // The whole row toggles the variant. The Checkbox gets a null handler, so it only
            // shows the state.
            ListItem(
                modifier = Modifier.toggleable(checked, role = Role.Checkbox) { if (it) chosen.add(variant) else chosen.remove(variant) },
                headlineContent = { Text(stringResource(variant.titleResId)) },
                supportingContent = { Text(stringResource(variant.urlResId)) },
                leadingContent = { Checkbox(checked, null) },
            )
        }
        item {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // toList copies the state list, so the value passed on no longer follows later
                // ticks.
                Button({ applyPresets(chosen.toList()) }) { Text(stringResource(R.string.apply)) }
                FilledTonalButton({ askSkip.value = true }) { Text(stringResource(R.string.skip)) }
            }
        }
    }
    if (askSkip.value) {
        BasicDialog(
            title = stringResource(R.string.warning),
            message = stringResource(R.string.skip_presets_description),
            confirmButton = DialogButton(stringResource(android.R.string.ok)) {
                // The flag is cleared before applying, so the dialog is not drawn again while the
                // presets are applied.
                askSkip.value = false
                applyPresets(emptyList<BlockListVariant>())
            },
            dismissButton = DialogButton(stringResource(android.R.string.cancel)) { askSkip.value = false },
            onDismissRequest = { askSkip.value = false },
        )
    }
}
