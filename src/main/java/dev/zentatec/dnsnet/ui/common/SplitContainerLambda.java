/*
 * Captures the arguments of a SettingsKt.Container_eopBjH0 call so the call can be replayed later
 * as a two-argument function taking a composer and an integer. The stored values are fixed at
 * construction and passed unchanged on each invoke.
 */
package dev.zentatec.dnsnet.ui.common;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.Stack;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SplitContainerLambda implements Function2 {
    public final Modifier $modifier;
    public final long $contentPadding;
    public final long $itemSpacing;
    public final Function3 $content;

    /**
     * The flags argument is not stored, so invoke always uses a fixed value instead.
     */
    public SplitContainerLambda(Modifier modifier, long contentPadding, 
            long itemSpacing, Function3 content, int flags) {
        this.$modifier = modifier;
        this.$contentPadding = contentPadding;
        this.$itemSpacing = itemSpacing;
        this.$content = content;
    }

    public final Object invoke(Object obj, Object obj2) {
        GapComposer composer = (GapComposer) obj;
        ((Integer) obj2).getClass();
        // The integer argument is only null-checked and its value is ignored. The change flags
        // come from Stack.updateChangedFlags(1) every time.
        int updateChangedFlags = Stack.updateChangedFlags(1);
        SettingsKt.Container_eopBjH0(this.$modifier, this.$contentPadding, 
                this.$itemSpacing, this.$content, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
