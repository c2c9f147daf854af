/*
 * Shows the Apps tab as a single lazy list. The header items edit the allow-list mode and drive
 * the view model's search query, sort order and system-app filter. The rows come from the view
 * model's filtered apps flow, and each checkbox adds or removes a package name in the settings'
 * app list. Every change to the mode or to the checked apps calls vm.onReloadVpn afterwards, so
 * the VPN picks up the new configuration. A scroll-up button floats over the list.
 */
package dev.zentatec.dnsnet.ui.app

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import dev.zentatec.dnsnet.R
import dev.zentatec.dnsnet.settings.AllowListMode
import dev.zentatec.dnsnet.ui.app.viewmodel.AppListViewModel
import dev.zentatec.dnsnet.ui.app.viewmodel.HomeViewModel
import dev.zentatec.dnsnet.ui.common.FilterMode
import dev.zentatec.dnsnet.ui.common.ScrollUpIndicator

/** The Apps tab: which apps go through the VPN, with search, sort and a system-app filter. */
@Composable
fun AppsScreen(vm: HomeViewModel, apps: AppListViewModel) {
    val appList = vm.settings.appList
    // This is the live snapshot list, so the checkboxes in the rows recompose as soon as an app is
    // added or removed.
    val listed = appList.apps.snapshotList
    val shown by apps.apps.collectAsState()
    val query by apps.searchQuery.collectAsState()
    val ascending by apps.sortAscending.collectAsState()
    val systemFilter by apps.systemAppFilter.collectAsState()
    val listState = rememberLazyListState()
    // derivedStateOf recomposes only when the Boolean result flips, not on every scroll offset
    // change.
    val atTop by remember { derivedStateOf { ScrollPositionCheck(listState, 1).invoke() as Boolean } }
    Box(Modifier.fillMaxSize()) {
        LazyColumn(Modifier.fillMaxSize(), listState) {
            item {
                AllowListMode.entries.forEach { mode ->
                    Row(
                        Modifier.fillMaxWidth().selectable(appList.mode.get() == mode, role = Role.RadioButton) {
                            appList.mode.set(mode)
                            // The VPN is reloaded after the setting is saved, so the reload sees
                            // the new mode.
                            vm.onReloadVpn()
                        }.padding(horizontal = 16.dp, vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The click handler is null because the row's selectable already handles
                        // the tap; a second handler would set the mode twice.
                        RadioButton(appList.mode.get() == mode, null)
                        Text(stringResource(modeText(mode)), Modifier.padding(start = 8.dp))
                    }
                }
            }
            item {
                Row(Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                    // Each keystroke writes the query straight into the view model's flow, and the
                    // filtered list is read back from apps.apps.
                    OutlinedTextField(
                        query,
                        { apps.searchQuery.value = it },
                        Modifier.weight(1f).testTag("appSearch"),
                        leadingIcon = { Icon(Icons.Filled.Search, null) },
                        label = { Text(stringResource(R.string.search)) },
                        singleLine = true,
                    )
                    // The arrow points up at 0 degrees when ascending and turns to -180 degrees,
                    // pointing down, when descending.
                    val rotation by animateFloatAsState(if (ascending) 0f else -180f, label = "animatedRotation")
                    IconButton({ apps.setSortAscending(!ascending) }) {
                        Icon(
                            Icons.Filled.ArrowUpward,
                            stringResource(if (ascending) R.string.ascending else R.string.descending),
                            Modifier.rotate(rotation),
                        )
                    }
                }
                // Taps cycle the filter through null (system apps shown), Include (only system
                // apps) and Exclude (system apps hidden), then back to null. The chip looks
                // selected in every state except Exclude.
                FilterChip(
                    selected = systemFilter != FilterMode.Exclude,
                    onClick = {
                        apps.setSystemAppFilter(
                            when (systemFilter) {
                                FilterMode.Exclude -> null
                                null -> FilterMode.Include
                                FilterMode.Include -> FilterMode.Exclude
                            },
                        )
                    },
                    label = {
                        Text(
                            stringResource(
                                when (systemFilter) {
                                    FilterMode.Exclude -> R.string.system_apps_hidden
                                    null -> R.string.system_apps_shown
                                    FilterMode.Include -> R.string.system_apps_only
                                },
                            ),
                        )
                    },
                    modifier = Modifier.padding(horizontal = 16.dp),
                )
            }
            // The package name is the row key, so rows keep their state when the list is
            // re-sorted. The keys must be unique within the list.
            items(shown, key = { it.packageName }) { app ->
                val checked = app.packageName in listed
                ListItem(
                    headlineContent = { Text(app.label) },
                    supportingContent = { Text(app.packageName) },
                    trailingContent = {
                        Checkbox(checked, {
                            // Checked apps are matched by package name, so toggling removes or
                            // adds that name and then reloads the VPN.
                            if (checked) appList.apps.remove(app.packageName) else appList.apps.add(app.packageName)
                            vm.onReloadVpn()
                        }, Modifier.testTag("app:" + app.packageName))
                    },
                )
            }
        }
        // The button is visible and clickable only while atTop is false. Clicking it animates the
        // list back to item 0.
        ScrollUpIndicator(
            isVisible = !atTop,
            enabled = !atTop,
            enter = fadeIn(),
            exit = fadeOut(),
            insets = WindowInsets(0),
            alignment = Alignment.BottomEnd,
            onClick = { listState.animateScrollToItem(0) },
        )
    }
}

/**
 * The when covers every AllowListMode entry, so adding a mode will not compile until it gets a
 * label.
 */
private fun modeText(mode: AllowListMode) = when (mode) {
    AllowListMode.ALL_APPS -> R.string.all_apps
    AllowListMode.ONLY_LISTED -> R.string.only_checked_apps
    AllowListMode.ALL_BUT_LISTED -> R.string.all_but_checked_apps
}
