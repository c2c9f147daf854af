/*
 * Captures all arguments of a MenuKt.SearchWidget call, including the enter and exit transitions
 * and keyboard options, and repeats that call when invoked with a composer. Only the changed flags
 * are transformed; every other value is passed exactly as given to the constructor.
 */
package dev.zentatec.dnsnet.ui.common;

import androidx.compose.animation.EnterTransitionImpl;
import androidx.compose.animation.ExitTransitionImpl;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.Stack;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchWidgetContent implements Function2 {
    public final Modifier modifier;
    public final boolean expanded;
    public final String query;
    public final Function0 onExpand;
    public final Function1 onQueryChange;
    public final Function0 onClose;
    public final KeyboardOptions keyboardOptions;
    public final EnterTransitionImpl enterTransition;
    public final ExitTransitionImpl exitTransition;
    /**
     * Flags as captured from the original call; invoke sets bit 0 before passing them on.
     */
    public final int changedFlags;

    public SearchWidgetContent(Modifier modifier, boolean expanded, String query, 
                                Function0 onExpand, Function1 onQueryChange, Function0 onClose, 
                                KeyboardOptions keyboardOptions, EnterTransitionImpl enterTransition, 
                                ExitTransitionImpl exitTransition, int changedFlags) {
        this.modifier = modifier;
        this.expanded = expanded;
        this.query = query;
        this.onExpand = onExpand;
        this.onQueryChange = onQueryChange;
        this.onClose = onClose;
        this.keyboardOptions = keyboardOptions;
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        GapComposer c = (GapComposer) composerArg;
        // This argument is only checked for null; the forwarded flags come from changedFlags.
        changedArg.getClass();
        // For example, changedFlags 4 becomes 5 here and then goes through updateChangedFlags
        // before reaching SearchWidget.
        int flagged = Stack.updateChangedFlags(this.changedFlags | 1);
        MenuKt.SearchWidget(modifier, expanded, query, onExpand, onQueryChange, onClose, 
                keyboardOptions, enterTransition, exitTransition, c, flagged);
        return Unit.INSTANCE;
    }
}
