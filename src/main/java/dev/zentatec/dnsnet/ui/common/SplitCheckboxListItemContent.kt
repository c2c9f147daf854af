/*
 * Stores the arguments of a split checkbox row, including a Long weight, expanded and
 * selectedFlag, and passes them to SplitCheckboxListItem in the same order when invoked.
 */
package dev.zentatec.dnsnet.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class SplitCheckboxListItemContent(
    private val checked: Boolean, private val title: String,
    private val modifier: Modifier, private val weight: Long,
    private val enabled: Boolean, private val visible: Boolean,
    private val subtitle: String?, private val expanded: Boolean, private val selectedFlag: Boolean,
    private val onClick: () -> Unit, private val onCheckedChange: (Boolean) -> Unit
) {
@Composable
operator fun invoke () {
        SplitCheckboxListItem(checked, title, modifier, weight, enabled, visible, subtitle, expanded, selectedFlag, onClick, onCheckedChange)
}
}
