/*
 * Draws a DialogButton's label as a Material Text inside a row scope, with the stored classId
 * choosing the switch branch. Case 0, case 1 and any other value all run the same steps. Each
 * branch casts the scope, composer and changed flags, asks the composer whether to run, and then
 * either emits the text or skips the whole group.
 */
package dev.zentatec.dnsnet.ui.common;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

// Every variant renders the button's text.
public final class DialogButtonTextContent implements Function3 {

    /**
     * Set by the caller at construction; it picks the switch branch but has no effect on what is
     * drawn.
     */
    public final byte classId;
    public final DialogButton button;

    public DialogButtonTextContent(DialogButton b, byte type) {
        this.classId = type;
        this.button = b;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        byte classId = this.classId;
        Unit unit = Unit.INSTANCE;
        DialogButton button = this.button;
        switch (classId) {
            case 0:
                ((RowScope) scopeArg).getClass();
                GapComposer composer = (GapComposer) composerArg;
                // The changed value arrives boxed as an Integer, so a null here would fail on
                // unboxing.
                int changed = (Integer) changedArg;
                // The composer receives bit 0 of the flags and whether bits 0 and 4 differ from
                // the pattern 16. Flags 16 give 0 and false, flags 17 give 1 and true, and flags 0
                // give 0 and true.
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextKt.Text_Nvy7gAk(button.text, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    // Skipping the group leaves in place the text emitted by an earlier
                    // composition.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                ((RowScope) scopeArg).getClass();
                GapComposer composer2 = (GapComposer) composerArg;
                int changed2 = (Integer) changedArg;
                if (composer2.shouldExecute(changed2 & 1, (changed2 & 17) != 16)) {
                    TextKt.Text_Nvy7gAk(button.text, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                ((RowScope) scopeArg).getClass();
                GapComposer composer3 = (GapComposer) composerArg;
                int changed3 = (Integer) changedArg;
                if (composer3.shouldExecute(changed3 & 1, (changed3 & 17) != 16)) {
                    TextKt.Text_Nvy7gAk(button.text, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }
}
