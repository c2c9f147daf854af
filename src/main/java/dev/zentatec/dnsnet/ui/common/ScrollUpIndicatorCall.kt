/*
 * Places a circular scroll-up button inside a Box at the caller's alignment, and shows or hides it
 * with the given enter and exit transitions according to isVisible. It remembers one coroutine
 * scope and passes it, with the theme's tertiary container color, to ScrollUpIndicatorContent,
 * which runs the suspending onClick in that scope.
 */
package dev.zentatec.dnsnet.ui.common

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Shows a clickable arrow that says "Scroll up". Clicking it will trigger [onClick].
 */
@Suppress("LongParameterList")
@Composable
internal fun BoxScope.ScrollUpIndicator(
    isVisible: Boolean,
    enabled: Boolean,
    enter: EnterTransition,
    exit: ExitTransition,
    insets: WindowInsets,
    alignment: Alignment,
    onClick: suspend () -> Unit,
) {
    // The remembered scope lasts across recompositions and is cancelled when this call leaves the
    // composition, which also stops any onClick still running.
    val coroutineScope = rememberCoroutineScope()
    val backgroundColor = MaterialTheme.colorScheme.tertiaryContainer
    // The align modifier is only reachable inside BoxScope, which is why this function is a
    // BoxScope extension.
    AnimatedVisibility(
        modifier = Modifier.Companion.align(alignment),
        visible = isVisible,
        enter = enter,
        exit = exit,
    ) {
        ScrollUpIndicatorContent(
            backgroundColor = backgroundColor,
            coroutineScope = coroutineScope,
            onClick = onClick,
            insets = insets,
            enabled = enabled,
        )
    }
}
