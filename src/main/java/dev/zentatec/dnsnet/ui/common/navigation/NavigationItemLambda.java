/*
 * Captures the arguments of a ResultKt.NavigationItem call and replays it when invoked with a
 * composer and an integer. This lets one item be drawn again with the same modifier, layout type
 * and item.
 */
package dev.zentatec.dnsnet.ui.common.navigation;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.Stack;
import androidx.compose.ui.Modifier;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavigationItemLambda implements Function2 {
    public final Modifier $modifier;
    public final LayoutType $type;
    public final NavigationItem $item;
    public final boolean $enabled;

    /**
     * The fourth argument is discarded; only whether the fifth is nonzero is kept.
     */
    public NavigationItemLambda(Modifier modifier, LayoutType type, 
            NavigationItem item, int unused, int enabledFlag) {
        this.$modifier = modifier;
        this.$type = type;
        this.$item = item;
        this.$enabled = enabledFlag != 0;
    }

    public final Object invoke(Object obj, Object obj2) {
        GapComposer composer = (GapComposer) obj;
        ((Integer) obj2).getClass();
        // Flags always come from the fixed value 49, and the stored boolean goes back out as 1 or
        // 0.
        int updateChangedFlags = Stack.updateChangedFlags(49);
        ResultKt.NavigationItem(this.$modifier, this.$type, this.$item, 
                composer, updateChangedFlags, this.$enabled ? 1 : 0);
        return Unit.INSTANCE;
    }
}
