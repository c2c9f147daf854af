/*
 * Holds every argument of one HomeKt.InformationListItem call and repeats that call on each invoke
 * with the given composer. Before the call, the lowest bit of the captured changed flags is set
 * and the result goes through Stack.updateChangedFlags; the second invoke argument is unused.
 */
package dev.zentatec.dnsnet.ui.app;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.Stack;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SetupKt$$ExternalSyntheticLambda6 implements Function2 {
    public final Modifier f$0;
    public final String f$1;
    public final ImageVector f$2;
    public final String f$3;
    public final String f$4;
    public final boolean f$5;
    public final boolean f$6;
    public final String f$7;
    public final Function0 f$8;
    public final String f$9;
    public final int f$10;
    public final short f$11;

    public SetupKt$$ExternalSyntheticLambda6(Modifier modifier, String key, ImageVector icon, String title, String description, boolean flag, boolean checked, String buttonText, Function0 onButtonClick, String link, int changed, int defaults) {
        this.f$0 = modifier;
        this.f$1 = key;
        this.f$2 = icon;
        this.f$3 = title;
        this.f$4 = description;
        this.f$5 = flag;
        this.f$6 = checked;
        this.f$7 = buttonText;
        this.f$8 = onButtonClick;
        this.f$9 = link;
        this.f$10 = changed;
        // defaults is narrowed to a short, so only its low 16 bits survive, and they come back
        // sign-extended at the call: 33 returns unchanged, while 40000 would return as -25536.
        this.f$11 = (short) defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        GapComposer composer = (GapComposer) composerArg;
        int updateChangedFlags = Stack.updateChangedFlags(this.f$10 | 1);
        // Arguments go back in the order they were captured, f$0 through f$9, followed by the
        // composer, the updated flags and the defaults.
        HomeKt.InformationListItem(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, composer, updateChangedFlags, this.f$11);
        return Unit.INSTANCE;
    }
}
