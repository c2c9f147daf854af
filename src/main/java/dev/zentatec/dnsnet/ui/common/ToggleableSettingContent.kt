/*
 * Bundles a toggleable setting row's title, kind byte, checked and expanded flags, interaction
 * source, onToggle callback, icon and content, and hands all of them to ToggleableSetting in
 * declaration order when invoked.
 */
package dev.zentatec.dnsnet.ui.common

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ToggleableSettingContent(
    private val title: String, private val kind: Byte, private val checked: Boolean,
    private val modifier: Modifier, private val enabled: Boolean,
    private val subtitle: String, private val expanded: Boolean,
    private val interactionSource: MutableInteractionSource, private val onToggle: (Boolean) -> Unit,
    private val icon: @Composable (Any?) -> Unit, private val content: (@Composable () -> Unit)
) {
@Composable
operator fun invoke () {
        ToggleableSetting(title, kind, checked, modifier, enabled, subtitle, expanded, interactionSource, onToggle, icon, content)
}
}
