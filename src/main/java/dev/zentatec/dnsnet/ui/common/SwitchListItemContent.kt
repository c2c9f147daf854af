/*
 * Captures a switch row's state, callbacks and icon composable, and on invoke calls SwitchListItem
 * with them; checked is fixed per instance, so showing a new checked value needs a new instance.
 */
package dev.zentatec.dnsnet.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class SwitchListItemContent(
    private val checked: Boolean, private val title: String,
    private val modifier: Modifier, private val enabled: Boolean,
    private val subtitle: String, private val visible: Boolean, private val onCheckedChange: (Boolean) -> Unit, private val icon: (@Composable (Any?) -> Unit)
) {
@Composable
operator fun invoke () {
        SwitchListItem(checked, title, modifier, enabled, subtitle, visible, onCheckedChange, icon)
}
}
