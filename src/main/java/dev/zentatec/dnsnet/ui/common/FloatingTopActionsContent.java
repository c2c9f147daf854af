/*
 * Holds the arguments of a MenuKt.FloatingTopActions call and repeats that call when invoked with
 * a composer. Unlike the other captured calls here, the changed flags come from a fixed value
 * rather than a stored field, so every invocation passes the same flags whatever the caller
 * supplied.
 */
package dev.zentatec.dnsnet.ui.common;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.Stack;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FloatingTopActionsContent implements Function2 {
    public final Modifier modifier;
    public final boolean visible;
    public final WindowInsets windowInsets;
    public final ComposableLambdaImpl content;
    public final Function1 onAction;
    public final byte defaultsMask;

    public FloatingTopActionsContent(Modifier modifier, boolean visible, WindowInsets windowInsets, 
                                      ComposableLambdaImpl content, Function1 onAction, 
                                      int unused, int defaultsMask) {
        this.modifier = modifier;
        this.visible = visible;
        this.windowInsets = windowInsets;
        this.content = content;
        this.onAction = onAction;
        // Only the low eight bits of the mask survive the cast; for example, 0x103 becomes 3.
        this.defaultsMask = (byte) defaultsMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        GapComposer c = (GapComposer) composerArg;
        // This argument is only checked for null, and its value plays no part in the flags.
        changedArg.getClass();
        int flagged = Stack.updateChangedFlags(3073);
        MenuKt.FloatingTopActions(modifier, visible, windowInsets, content, onAction, c, flagged, defaultsMask);
        return Unit.INSTANCE;
    }
}
