/*
 * Captures an expandable options row (its expanded state, visibility, focus requester and
 * composable content) and renders it by passing these unchanged to ExpandableOptionsItem on
 * invoke.
 */
package dev.zentatec.dnsnet.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester

class ExpandableOptionsItemContent(
    private val modifier: Modifier, private val expanded: Boolean,
    private val enabled: Boolean, private val visible: Boolean,
    private val title: String, private val subtitle: String?,
    private val requester: FocusRequester, private val onClick: () -> Unit, private val content: (@Composable () -> Unit)
) {
/**
 * Keeps no state of its own; showing a different expanded value needs a new instance.
 */
@Composable
operator fun invoke () {
        ExpandableOptionsItem(modifier, expanded, enabled, visible, title, subtitle, requester, onClick, content)
}
}
