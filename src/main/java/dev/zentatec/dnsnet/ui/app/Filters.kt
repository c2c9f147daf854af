/*
 * Draws the Filters tab and the screen that adds, edits or deletes one filter. FiltersScreen reads
 * the filters switch and both filter lists from vm.settings and passes a tapped entry to onEdit.
 * EditFilterScreen copies the entry's fields into local saveable state and writes them back only
 * when Save is pressed, then reloads the rule database and goes back. Pull to refresh calls
 * vm.refreshFilters, whose isRefreshing drives the spinner and whose errors fill the failure
 * dialog. Both dialogs are shown while a flag in HomeViewModel is set, not while local state is.
 */
package dev.zentatec.dnsnet.ui.app

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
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
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import dev.zentatec.dnsnet.R
import dev.zentatec.dnsnet.settings.Filter
import dev.zentatec.dnsnet.settings.FilterFile
import dev.zentatec.dnsnet.settings.FilterState
import dev.zentatec.dnsnet.settings.SingleFilter
import dev.zentatec.dnsnet.ui.app.viewmodel.HomeViewModel
import dev.zentatec.dnsnet.ui.common.BasicDialog
import dev.zentatec.dnsnet.ui.common.DialogButton
import dev.zentatec.dnsnet.ui.common.ScreenTitle
import dev.zentatec.dnsnet.ui.common.SwitchListItem

/**
 * Gives each filter state its label. The when has no else branch, so a new FilterState entry will
 * not compile until it gets a label here.
 */
private fun stateText(state: FilterState) = when (state) {
    FilterState.DENY -> R.string.deny
    FilterState.ALLOW -> R.string.allow
    FilterState.IGNORE -> R.string.ignore
}

/** The Filters tab: the filters switch, the filter files and the single filters, pull to update. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FiltersScreen(vm: HomeViewModel, onEdit: (Filter) -> Unit) {
    // isRefreshing turns true when refreshFilters queues the update work and false once that work
    // has finished, so the spinner covers the whole update.
    val refreshing by vm.isRefreshing.collectAsState()
    PullToRefreshBox(refreshing, onRefresh = vm::refreshFilters, Modifier.fillMaxSize().testTag("filters")) {
        LazyColumn(Modifier.fillMaxSize()) {
            item {
                // enabled is the setting's Compose state, and the switch is drawn from it. A click
                // is handed to HomeLambda16 together with onReloadDatabase.
                val enabled = vm.settings.filters.enabled.state
                SwitchListItem(
                    checked = enabled.value,
                    title = stringResource(R.string.filters_enabled),
                    onCheckedChange = { HomeLambda16(vm, vm.onReloadDatabase, enabled, 0).invoke() },
                )
            }
            item { ScreenTitle(Modifier.padding(horizontal = 16.dp), stringResource(R.string.filter_files)) }
            // Filter files and single filters share FilterItem and the same onEdit.
            // EditFilterScreen tells them apart by their type.
            items(vm.settings.filters.files.snapshotList) { FilterItem(it, onEdit) }
            item { ScreenTitle(Modifier.padding(horizontal = 16.dp), stringResource(R.string.single_filters)) }
            items(vm.settings.filters.singleFilters.snapshotList) { FilterItem(it, onEdit) }
        }
    }
    // refreshFilters sets this flag only when the finished work reported errors, and the message
    // lists those errors one per line. Closing the dialog goes through DialogDismissAction with a
    // lambda that empties filterErrors.
    val showErrors by vm._showFilterFilesNotFoundDialog.collectAsState()
    if (showErrors) {
        val close = DialogDismissAction({ vm.filterErrors.value = emptyList() }, vm)
        BasicDialog(
            title = stringResource(R.string.filter_update_failed),
            message = vm.filterErrors.collectAsState().value.joinToString("\n"),
            confirmButton = DialogButton(stringResource(android.R.string.ok)) { close() },
            onDismissRequest = { close() },
        )
    }
}

/**
 * One row per filter, showing its title, its data and the label of its state. A click anywhere on
 * the row opens the editor for that filter.
 */
@Composable
private fun FilterItem(filter: Filter, onEdit: (Filter) -> Unit) {
    ListItem(
        modifier = Modifier.clickable { onEdit(filter) },
        headlineContent = { Text(filter.title) },
        supportingContent = { Text(filter.data) },
        trailingContent = { Text(stringResource(stateText(filter.state))) },
    )
}

/** Adds or edits a filter file or a single filter; an existing one can be deleted. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditFilterScreen(vm: HomeViewModel, filter: Filter, onBack: () -> Unit) {
    val isFile = filter is FilterFile
    // A file counts as new when its location is empty, and a single filter when its title is
    // empty. The blank entries that NavigationAction opens, ("", "", IGNORE), are therefore new in
    // both cases, so no delete button is shown for them.
    val isNew = if (filter is FilterFile) filter.data.isEmpty() else filter.title.isEmpty()
    // The fields start from the filter's values and survive configuration changes. Nothing is
    // written back to the settings until Save is pressed.
    var title by rememberSaveable { mutableStateOf(filter.title) }
    var data by rememberSaveable { mutableStateOf(filter.data) }
    var state by rememberSaveable { mutableStateOf(filter.state) }
    var dataError by rememberSaveable { mutableStateOf(false) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = { IconButton(onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back)) } },
                actions = {
                    if (!isNew) {
                        // The icon only raises the warning flag. Deleting happens from the
                        // dialog's confirm button further down.
                        IconButton({ vm._showDeleteFilterWarningDialog.value = true }) {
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
            // The title is chosen from the type and isNew. For example, an existing file gives
            // edit_filter_file, and a new single filter gives add_filter.
            ScreenTitle(
                text = stringResource(
                    when {
                        isFile && isNew -> R.string.add_filter_file
                        isFile -> R.string.edit_filter_file
                        isNew -> R.string.add_filter
                        else -> R.string.edit_filter
                    },
                ),
            )
            OutlinedTextField(title, { title = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.title)) })
            // Typing clears dataError, so the "required" hint stays only until the user edits the
            // field again.
            OutlinedTextField(
                data,
                { data = it; dataError = false },
                Modifier.fillMaxWidth().testTag("filterData"),
                label = { Text(stringResource(if (isFile) R.string.location else R.string.host)) },
                isError = dataError,
                supportingText = if (dataError) ({ Text(stringResource(R.string.required)) }) else null,
            )
            // One row per FilterState. The row is the selectable target and the RadioButton has no
            // click handler of its own, so a tap anywhere on the row picks that state.
            FilterState.entries.forEach { option ->
                Row(
                    Modifier.fillMaxWidth().selectable(state == option, role = Role.RadioButton) { state = option },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RadioButton(state == option, onClick = null)
                    Text(stringResource(stateText(option)), Modifier.padding(start = 8.dp))
                }
            }
            Button(
                onClick = {
                    if (data.isBlank()) {
                        dataError = true
                    } else {
                        // Only the branch that matches the filter's type runs. The data is trimmed
                        // before it is saved; the title is saved as typed. The database is
                        // reloaded before onBack so the change takes effect.
                        if (filter is FilterFile) vm.settings.filters.files.replace(filter, FilterFile(title, data.trim(), state))
                        if (filter is SingleFilter) vm.settings.filters.singleFilters.replace(filter, SingleFilter(title, data.trim(), state))
                        vm.onReloadDatabase()
                        onBack()
                    }
                },
            ) { Text(stringResource(R.string.save)) }
        }
    }
    // Both cancel and an outside dismissal clear the flag without deleting anything.
    val showDelete by vm._showDeleteFilterWarningDialog.collectAsState()
    if (showDelete) {
        BasicDialog(
            title = stringResource(R.string.warning),
            message = stringResource(R.string.delete_filter_description),
            confirmButton = DialogButton(stringResource(R.string.delete)) { HomeLambda16(vm, filter, onBack).invoke() },
            dismissButton = DialogButton(stringResource(android.R.string.cancel)) { vm._showDeleteFilterWarningDialog.value = false },
            onDismissRequest = { vm._showDeleteFilterWarningDialog.value = false },
        )
    }
}
