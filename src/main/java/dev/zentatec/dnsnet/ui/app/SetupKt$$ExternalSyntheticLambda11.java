/*
 * Replays one of four composable calls with arguments captured at construction, chosen by
 * $r8$classId: HomeKt.NoticeScreen, AlertDialogKt.BasicAlertDialog, ShapeUtilKt.WrappedAnchor, or
 * the ComposableLambdaImpl held in f$0. invoke uses only its first argument, the GapComposer, and
 * ignores the second. The changed flags come from the captured f$4 instead. The cases cast their
 * slots to the types they expect, so captures that do not match the chosen classId fail with a
 * ClassCastException when invoke runs, not at construction.
 */
package dev.zentatec.dnsnet.ui.app;

import androidx.compose.animation.AnimatedContentScopeImpl;
import androidx.compose.animation.SharedTransitionScopeImpl;
import androidx.compose.material3.AlertDialogKt;
import androidx.compose.material3.TooltipStateImpl;
import androidx.compose.material3.internal.ShapeUtilKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Stack;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.DialogProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SetupKt$$ExternalSyntheticLambda11 implements Function2 {
    public final byte $r8$classId;
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;
    public final Object f$3;
    public final int f$4;

    /**
     * General constructor: the caller picks the case through classId and must place the captures
     * in f$0 to f$3 in the order that case reads them.
     */
    public SetupKt$$ExternalSyntheticLambda11(Object capture0, Object capture1, Object capture2, Object capture3, int changed, byte classId) {
        this.$r8$classId = classId;
        this.f$0 = capture0;
        this.f$1 = capture1;
        this.f$2 = capture2;
        this.f$3 = capture3;
        this.f$4 = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.$r8$classId) {
            case 0: {
                GapComposer composer = (GapComposer) composerArg;
                Modifier modifier = (Modifier) this.f$0;
                Function0 function0 = (Function0) this.f$1;
                AnimatedContentScopeImpl animatedContentScope = (AnimatedContentScopeImpl) this.f$2;
                SharedTransitionScopeImpl sharedTransitionScope = (SharedTransitionScopeImpl) this.f$3;
                // The lowest bit of the captured flags is set before Stack.updateChangedFlags, so
                // a captured changed of 0 is handed on as 1.
                int updateChangedFlags = Stack.updateChangedFlags(this.f$4 | 1);
                HomeKt.NoticeScreen(modifier, function0, animatedContentScope, sharedTransitionScope, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                GapComposer composer = (GapComposer) composerArg;
                Function0 function0 = (Function0) this.f$1;
                Modifier modifier = (Modifier) this.f$0;
                DialogProperties dialogProperties = (DialogProperties) this.f$2;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.f$3;
                int updateChangedFlags = Stack.updateChangedFlags(this.f$4 | 1);
                // BasicAlertDialog takes the callback first, so f$1 is passed ahead of f$0,
                // matching the slots that the case-1 constructor fills.
                AlertDialogKt.BasicAlertDialog(function0, modifier, dialogProperties, composableLambdaImpl, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                GapComposer composer = (GapComposer) composerArg;
                TooltipStateImpl tooltipState = (TooltipStateImpl) this.f$1;
                MutableState mutableState = (MutableState) this.f$2;
                Modifier modifier = (Modifier) this.f$0;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.f$3;
                int updateChangedFlags = Stack.updateChangedFlags(this.f$4 | 1);
                ShapeUtilKt.WrappedAnchor(tooltipState, mutableState, modifier, composableLambdaImpl, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                GapComposer composer = (GapComposer) composerArg;
                // Here the bit is ORed in after Stack.updateChangedFlags rather than before, and
                // the ComposableLambdaImpl in f$0 receives f$1 to f$3 without casts.
                int updateChangedFlags = Stack.updateChangedFlags(this.f$4) | 1;
                ((ComposableLambdaImpl) this.f$0).invoke(this.f$1, this.f$2, this.f$3, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes $r8$classId to 1 and stores the callback in f$1 and the modifier in f$0, the reverse
     * of the parameter order, because case 1 reads them from those slots.
     */
    public SetupKt$$ExternalSyntheticLambda11(Function0 function0, Modifier modifier, DialogProperties dialogProperties, ComposableLambdaImpl composableLambdaImpl, int changed) {
        this.$r8$classId = 1;
        this.f$1 = function0;
        this.f$0 = modifier;
        this.f$2 = dialogProperties;
        this.f$3 = composableLambdaImpl;
        this.f$4 = changed;
    }

    /**
     * Fixes $r8$classId to 2; the modifier goes to f$0 while the tooltip state and the mutable
     * state fill f$1 and f$2, as case 2 expects.
     */
    public SetupKt$$ExternalSyntheticLambda11(TooltipStateImpl tooltipState, MutableState mutableState, Modifier modifier, ComposableLambdaImpl composableLambdaImpl, int changed) {
        this.$r8$classId = 2;
        this.f$1 = tooltipState;
        this.f$2 = mutableState;
        this.f$0 = modifier;
        this.f$3 = composableLambdaImpl;
        this.f$4 = changed;
    }
}
