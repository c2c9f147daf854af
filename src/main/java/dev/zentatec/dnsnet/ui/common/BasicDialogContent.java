/*
 * Holds every argument of a MenuKt.BasicDialog call and, when invoked with a composer, makes that
 * call again with the same values, so the same dialog call can be repeated later. The captured
 * values pass through unchanged, except that invoke adjusts the changed flags.
 */
package dev.zentatec.dnsnet.ui.common;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.Stack;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BasicDialogContent implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String message;
    public final DialogButton confirmButton;
    public final DialogButton dismissButton;
    public final DialogButton neutralButton;
    public final Function0 onDismissRequest;
    public final int changed;
    public final byte defaultsMask;

    public BasicDialogContent(Modifier modifier, String title, String message, 
                               DialogButton confirmButton, DialogButton dismissButton, 
                               DialogButton neutralButton, Function0 onDismissRequest, 
                               int changed, int defaultsMask) {
        this.modifier = modifier;
        this.title = title;
        this.message = message;
        this.confirmButton = confirmButton;
        this.dismissButton = dismissButton;
        this.neutralButton = neutralButton;
        this.onDismissRequest = onDismissRequest;
        this.changed = changed;
        // The narrowing cast keeps only the low eight bits of the mask, so 0x1FF becomes the byte
        // 0xFF (-1) and 256 becomes 0.
        this.defaultsMask = (byte) defaultsMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        GapComposer c = (GapComposer) composerArg;
        // This argument is only checked for null; the flags passed on come from the captured
        // field.
        changedArg.getClass();
        // Bit 0 is forced on before the flags are adjusted, so a captured value of 6 reaches
        // updateChangedFlags as 7.
        int flagged = Stack.updateChangedFlags(this.changed | 1);
        MenuKt.BasicDialog(modifier, title, message, confirmButton, dismissButton, neutralButton, 
                onDismissRequest, c, flagged, defaultsMask);
        return Unit.INSTANCE;
    }
}
