/*
 * Holds a split setting row's arguments, including an Int count, a Long weight, a leading
 * composable taking Any? and a content slot, and forwards all eleven to SplitContentSetting when
 * invoked.
 */
package dev.zentatec.dnsnet.ui.common

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class SplitContentSettingContent(
    private val modifier: Modifier, private val checked: Boolean,
    private val title: String, private val subtitle: String,
    private val count: Int, private val weight: Long, private val onClick: () -> Unit,
    private val enabled: Boolean, private val interactionSource: MutableInteractionSource, private val leading: (@Composable (Any?) -> Unit),
    private val content: (@Composable () -> Unit)
) {
@Composable
operator fun invoke () {
        SplitContentSetting(modifier, checked, title, subtitle, count, weight, onClick, enabled, interactionSource, leading, content)
}
}
