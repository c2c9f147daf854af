/*
 * Wraps a composable content slot according to a kind byte when invoked.
 */
package dev.zentatec.dnsnet.ui.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class SettingsContentLambda(private val kind: Byte, private val content: @Composable () -> Unit) {
    @Composable operator fun invoke() {
        // Kind 0 emits the content bare and kind 4 passes it to SettingContentTheme. Any other
        // value, such as 1, centers it in a Box that is at least the minimum interactive size and
        // has 8 dp end padding.
        when (kind) {
            0.toByte() -> content()
            4.toByte() -> SettingContentTheme(content)
            else -> Box(
                modifier = Modifier.minimumInteractiveComponentSize().padding(end = 8.dp),
                contentAlignment = Alignment.Center
            ) { content() }
        }
    }
}
