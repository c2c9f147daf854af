/*
 * Wraps a titled settings container for later rendering through ListSettingsContainer; its content
 * is a plain, non-composable function of Any?.
 */
package dev.zentatec.dnsnet.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ListSettingsContainerContent(
    private val modifier: Modifier, private val title: String,
    private val enabled: Boolean, private val content: (Any?) -> Unit
) {
@Composable
operator fun invoke () {
        ListSettingsContainer(modifier, title, enabled, content)
}
}
