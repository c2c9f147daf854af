/*
 * Draws a 48 dp circular button with an upward arrow icon, and turns each enabled click into a new
 * coroutine in the caller's scope that runs the suspending onClick.
 */
package dev.zentatec.dnsnet.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import dev.zentatec.dnsnet.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * When enabled is false, clicks are ignored but the button is still drawn, since visibility is
 * decided by the caller.
 */
@Composable
internal fun ScrollUpIndicatorContent(
    backgroundColor: Color,
    coroutineScope: CoroutineScope,
    insets: WindowInsets,
    enabled: Boolean,
    onClick: suspend () -> Unit,
) {
    // Both paddings come before size, so they sit outside the circle: with a 24 dp bottom inset,
    // the circle ends 16 + 24 = 40 dp above the bottom edge. The shadow comes before clip so that
    // clipping does not cut it off.
    Box(
        modifier = Modifier
            .padding(16.dp)
            .padding(insets.asPaddingValues())
            .size(48.dp)
            .shadow(
                elevation = 2.dp,
                shape = CircleShape,
            )
            .clip(CircleShape)
            .background(backgroundColor)
            .clickable(
                enabled = enabled,
                role = Role.Button,
                onClick = {
                    coroutineScope.launch {
                        // Each click starts its own coroutine, so fast repeated clicks can run
                        // onClick several times at once.
                        onClick()
                    }
                },
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The tint is onTertiaryContainer to match the tertiaryContainer background the caller
        // passes in, and the scroll_up string labels the icon for accessibility services.
        Icon(
            imageVector = Icons.Default.ArrowUpward,
            contentDescription = stringResource(R.string.scroll_up),
            tint = MaterialTheme.colorScheme.onTertiaryContainer,
        )
    }
}
