/*
 * Holds the arguments of a SettingsKt.SplitContentColumnContainer_uDo3WH8 call and replays that
 * call when invoked with a composer and an integer. Each invoke casts the first argument to
 * GapComposer and null-checks the second by casting it to Integer. It then forwards the five
 * stored values with recomputed change flags.
 */
package dev.zentatec.dnsnet.ui.common;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.Stack;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SplitContentColumnContainerLambda implements Function2 {
    public final Modifier $modifier;
    public final boolean $hasTopDivider;
    public final boolean $hidden;
    public final long $insets;
    public final Function1 $content;
    /**
     * Change flags recorded when the lambda was built; invoke derives the flags it passes from
     * this value.
     */
    public final int $flags;

    public SplitContentColumnContainerLambda(Modifier modifier, boolean hasTopDivider, 
            boolean hidden, long insets, Function1 content, int flags) {
        this.$modifier = modifier;
        this.$hasTopDivider = hasTopDivider;
        this.$hidden = hidden;
        this.$insets = insets;
        this.$content = content;
        this.$flags = flags;
    }

    public final Object invoke(Object obj, Object obj2) {
        GapComposer composer = (GapComposer) obj;
        ((Integer) obj2).getClass();
        // Sets the lowest bit on top of the stored flags before calling Stack.updateChangedFlags,
        // so stored flags 6 become 7. The second invoke argument plays no part.
        int updateChangedFlags = Stack.updateChangedFlags(this.$flags | 1);
        SettingsKt.SplitContentColumnContainer_uDo3WH8(this.$modifier, this.$hasTopDivider, 
                this.$hidden, this.$insets, this.$content, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
