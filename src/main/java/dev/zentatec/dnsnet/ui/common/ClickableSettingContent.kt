/*
 * Holds every argument of a clickable setting row, including its interaction source and composable
 * content slot, and replays them to ClickableSetting when invoked.
 */
package dev.zentatec.dnsnet.ui.common

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ClickableSettingContent(
    private val title: String, private val kind: Byte,
    private val modifier: Modifier, private val checked: Boolean,
    private val subtitle: String, private val enabled: Boolean,
    private val interactionSource: MutableInteractionSource, private val onClick: () -> Unit, private val content: (@Composable () -> Unit)
) {
@Composable
operator fun invoke () {
        ClickableSetting(title, kind, modifier, checked, subtitle, enabled, interactionSource, onClick, content)
}
}
