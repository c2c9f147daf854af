/*
 * Composable body for a search field shown inside an AnimatedVisibility scope. It lays out a
 * TextField bound to the stored value, change callback, keyboard options and focus requester, then
 * starts a one-time effect. When the composer skips, nothing is emitted and the previous output
 * stays. The focus requester links the two steps: it is attached to the field through a modifier
 * and also handed to the effect's block.
 */
package dev.zentatec.dnsnet.ui.common;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TabKt;
import androidx.compose.runtime.Composer$Companion;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.Stack;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.Expect_jvmKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier$Companion;
import androidx.compose.ui.focus.FocusPropertiesKt;
import androidx.compose.ui.focus.FocusRequester;

import coil3.request.ViewTargetRequestManager$dispose$1;

import dev.zentatec.dnsnet.ui.app.FiltersKt$$ExternalSyntheticLambda20;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SearchFieldContent implements Function3 {
    public final FocusRequester focusRequester;
    public final String value;
    public final Function1 onValueChange;
    public final KeyboardOptions keyboardOptions;
    public final Function0 onSearch;

    public SearchFieldContent(FocusRequester focusRequester, String value, Function1 onValueChange, 
                               KeyboardOptions keyboardOptions, Function0 onSearch) {
        this.focusRequester = focusRequester;
        this.value = value;
        this.onValueChange = onValueChange;
        this.keyboardOptions = keyboardOptions;
        this.onSearch = onSearch;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) scopeArg;
        GapComposer c = (GapComposer) composerArg;
        int flg = (Integer) changedArg;
        scope.getClass();
        // The composer receives bit 0 of the flags and whether bits 0 and 4 differ from 16, the
        // same test the other content classes here use.
        if (c.shouldExecute(flg & 1, (flg & 17) != 16)) {
            FocusRequester fr = this.focusRequester;
            Modifier mod = FocusPropertiesKt.focusRequester(Modifier$Companion.$$INSTANCE, fr);
            ComposableLambdaImpl textFieldComp = MenuKt.searchFieldLabel;
            // Wrapping the trailing composable with rememberComposableLambda lets recompositions
            // reuse one lambda object built around onSearch.
            ComposableLambdaImpl trailingComp = Expect_jvmKt.rememberComposableLambda(-294733020,
                    new FiltersKt$$ExternalSyntheticLambda20(this.onSearch, (byte) 1), c);
            TabKt.TextField(this.value, this.onValueChange, mod, false, null, textFieldComp, trailingComp, null, 
                this.keyboardOptions, null, true, 0, 0, null, null, c, 817889280);
            // The effect block is created only while the slot still holds the Empty sentinel, so
            // later recompositions reuse the stored instance instead of allocating a new one.
            Object ref = c.rememberedValue();
            if (ref == Composer$Companion.Empty) {
                ref = new ViewTargetRequestManager$dispose$1(fr, null, (byte) 6);
                c.updateRememberedValue(ref);
            }
            // Because the effect is keyed on Unit, it launches once when this content enters
            // composition and is not restarted by recomposition.
            Stack.LaunchedEffect(c, Unit.INSTANCE, (Function2) ref);
            return Unit.INSTANCE;
        } else {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
    }
}
