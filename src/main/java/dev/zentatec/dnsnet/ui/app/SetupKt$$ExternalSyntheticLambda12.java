/*
 * Replays one of two composable calls with captured arguments: a $r8$classId of 0 calls
 * HomeKt.GreetingScreen, and any other value runs MathKt.LifecycleStartEffect. The second invoke
 * argument is unused. The changed flags come from the captured f$4, with its lowest bit set before
 * Stack.updateChangedFlags.
 */
package dev.zentatec.dnsnet.ui.app;

import androidx.compose.animation.AnimatedContentScopeImpl;
import androidx.compose.animation.SharedTransitionScopeImpl;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.Stack;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;

public final class SetupKt$$ExternalSyntheticLambda12 implements Function2 {
    public final byte $r8$classId;
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;
    public final Object f$3;
    public final int f$4;

    /**
     * classId selects the case, and f$0 to f$3 must hold the types that case casts them to, or
     * invoke throws ClassCastException.
     */
    public SetupKt$$ExternalSyntheticLambda12(Object capture0, Object capture1, Object capture2, Object capture3, int changed, byte classId) {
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
                // Setting bit 1 turns a captured changed of 0 into 1 before the update call, the
                // same rule the default case uses.
                int updateChangedFlags = Stack.updateChangedFlags(this.f$4 | 1);
                HomeKt.GreetingScreen(modifier, function0, animatedContentScope, sharedTransitionScope, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                GapComposer composer = (GapComposer) composerArg;
                int updateChangedFlags = Stack.updateChangedFlags(this.f$4 | 1);
                // f$0 is cast to Boolean, f$2 to LifecycleOwner and f$3 to Function1, while f$1 is
                // passed through uncast as an arbitrary value.
                MathKt.LifecycleStartEffect((Boolean) this.f$0, this.f$1, (LifecycleOwner) this.f$2, (Function1) this.f$3, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
