/*
 * Bundles a checkbox row's arguments so the row can be passed around as a value; invoking it from
 * composition calls CheckboxListItem with them in declaration order.
 */
package dev.zentatec.dnsnet.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class CheckboxListItemContent(
    private val modifier: Modifier, private val title: String,
    private val subtitle: String?,
    private val onCheckedChange: (Boolean) -> Unit, private val checked: Boolean,
    private val enabled: Boolean, private val visible: Boolean
) {
@Composable
operator fun invoke () {
        CheckboxListItem(modifier, title, subtitle, onCheckedChange, checked, enabled, visible)
}
}
