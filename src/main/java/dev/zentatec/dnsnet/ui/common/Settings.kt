/*
 * Draws one settings row whose whole surface takes the tap: the toggleable modifier handles clicks
 * and reports the new value through onCheckedChange, while the trailing Switch only shows the
 * state.
 */
package dev.zentatec.dnsnet.ui.common

import androidx.compose.material3.ListItem
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.selection.toggleable
import androidx.compose.ui.semantics.Role

/** A list item with a title, an optional subtitle and a switch; the whole item toggles it. */
@Composable
fun SwitchListItem(
    checked: Boolean,
    title: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    subtitle: String? = null,
    onCheckedChange: (Boolean) -> Unit,
) {
    // Passing null as the Switch's onCheckedChange leaves the row's toggleable as the only click
    // target, so one tap gives one callback; a null subtitle leaves supportingContent null and no
    // second line appears.
    ListItem(
        modifier = modifier.toggleable(checked, enabled = enabled, role = Role.Switch, onValueChange = onCheckedChange),
        headlineContent = { Text(title) },
        supportingContent = subtitle?.let { { Text(it) } },
        trailingContent = { Switch(checked = checked, onCheckedChange = null, enabled = enabled) },
    )
}
