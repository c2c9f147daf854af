/*
 * Draws an icon button with an up or down arrow, chosen by active, and takes its accessibility
 * label from a remembered semantics block.
 */
package dev.zentatec.dnsnet.ui.common

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

/**
 * An icon-only settings button that exposes the given [label] through its semantics.
 */
class SettingsIconButtonContent(
    private val label: String,
    private val onClick: () -> Unit,
    private val enabled: Boolean,
    private val active: Boolean
) {
    /**
     * Takes a BoxScope, so callers must invoke it from inside a Box content lambda or another
     * BoxScope.
     */
    @Composable
    operator fun invoke(scope: BoxScope) {
        with(scope) {
            // Keyed on label, so the semantics lambda keeps the same instance across
            // recompositions and is rebuilt only when label changes, giving Modifier.semantics a
            // stable argument.
            val semantics = remember<SemanticsPropertyReceiver.() -> Unit>(label) {
                { contentDescription = label }
            }
            // With mergeDescendants = false, child semantics stay unmerged; the Icon below adds no
            // description of its own because its contentDescription is null.
            val modifier = Modifier.semantics(mergeDescendants = false, properties = semantics)
            // The button has no visible text, so the label is only carried in the semantics.
            IconButton(
                onClick = onClick, modifier = modifier, enabled = enabled,
                content = {
                    Icon(
                        imageVector = if (active) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown,
                        contentDescription = null
                    )
                }
            )
        }
    }
}
