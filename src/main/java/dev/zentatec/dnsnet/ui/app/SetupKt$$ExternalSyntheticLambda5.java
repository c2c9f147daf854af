/*
 * Shows the text held in f$0 either as a row label or as tooltip content, with $r8$classId picking
 * one of four cases. Case 0 draws it with TextKt.Text_Nvy7gAk inside a RowScope, and case 1 passes
 * it to TooltipKt.PlainTooltipInternal_kw8QeXY. Case 2 and the default both start a LaunchedEffect
 * built from the current haptic feedback, then show a PlainTooltip whose content lambda wraps f$0.
 * The three tooltip cases first fold the scope's change state into the flags, then decide whether
 * to run or skip the group.
 */
package dev.zentatec.dnsnet.ui.app;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipScopeImpl;
import androidx.compose.runtime.Composer$Companion;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.Stack;
import androidx.compose.runtime.internal.Expect_jvmKt;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.platform.CompositionLocalsKt;

import dev.zentatec.dnsnet.ui.common.TooltipIconButtonKt$TooltipButton$1$1$1;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SetupKt$$ExternalSyntheticLambda5 implements Function3 {
    public final byte $r8$classId;
    public final String f$0;

    public SetupKt$$ExternalSyntheticLambda5(String text, byte classId) {
        this.$r8$classId = classId;
        this.f$0 = text;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.$r8$classId) {
            case 0: {
                RowScope rowScope = (RowScope) scopeArg;
                GapComposer composer = (GapComposer) composerArg;
                int intValue = (Integer) changedArg;
                rowScope.getClass();
                // shouldExecute receives false as its second argument only when bit 16 is set and
                // bit 1 is clear, for example flags of 16; in that case the group may be skipped.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextKt.Text_Nvy7gAk(this.f$0, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                TooltipScopeImpl tooltipScope = (TooltipScopeImpl) scopeArg;
                GapComposer composer = (GapComposer) composerArg;
                int intValue = (Integer) changedArg;
                // When bits 2 and 4 are both clear, the scope is compared now. Bit 8 chooses
                // changedInstance over changed, and the result sets 4 if the scope changed or 2 if
                // not. Flags of 0 with a changed scope become 4.
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? composer.changed(tooltipScope) : composer.changedInstance(tooltipScope)) ? 4 : 2;
                }
                // With mask 19, the skip condition needs bits 16 and 2 together. Flags of 16 with
                // an unchanged scope become 18 and pass false. Flags of 16 with a changed scope
                // become 20, and 20 & 19 is 16, so they pass true.
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    // Only the bits masked by 14, which hold the scope's change state, are
                    // forwarded to the tooltip call.
                    TooltipKt.PlainTooltipInternal_kw8QeXY(tooltipScope, this.f$0, null, 0.0f, null, 0L, 0L, Expect_jvmKt.rememberComposableLambda(660974002, new AboutKt$$ExternalSyntheticLambda4(this.f$0, (byte) 1), composer), composer, intValue & 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                TooltipScopeImpl tooltipScope = (TooltipScopeImpl) scopeArg;
                GapComposer composer = (GapComposer) composerArg;
                int intValue = (Integer) changedArg;
                tooltipScope.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? composer.changed(tooltipScope) : composer.changedInstance(tooltipScope)) ? 4 : 2;
                }
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    // The haptic feedback is read from the LocalHapticFeedback composition local.
                    // The effect block is recreated only when that instance changes or when
                    // nothing is remembered yet.
                    HapticFeedback hapticFeedback = (HapticFeedback) composer.consume(CompositionLocalsKt.LocalHapticFeedback);
                    boolean changedInstance = composer.changedInstance(hapticFeedback);
                    Object rememberedValue = composer.rememberedValue();
                    if (changedInstance || rememberedValue == Composer$Companion.Empty) {
                        rememberedValue = new TooltipIconButtonKt$TooltipButton$1$1$1(hapticFeedback, null, (byte) 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The effect is keyed on the constant Unit.INSTANCE, so it starts when this
                    // group enters the composition and is not restarted when a later recomposition
                    // remembers a different block.
                    Stack.LaunchedEffect(composer, Unit.INSTANCE, (Function2) rememberedValue);
                    TooltipKt.PlainTooltip_gv3ox5I(tooltipScope, null, 0.0f, null, 0L, 0L, Expect_jvmKt.rememberComposableLambda(-1688177050, new AboutKt$$ExternalSyntheticLambda4(this.f$0, (byte) 5), composer), composer, (intValue & 14) | 805306368, 255);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                TooltipScopeImpl tooltipScope = (TooltipScopeImpl) scopeArg;
                GapComposer composer = (GapComposer) composerArg;
                int intValue = (Integer) changedArg;
                tooltipScope.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? composer.changed(tooltipScope) : composer.changedInstance(tooltipScope)) ? 4 : 2;
                }
                // The flow matches case 2; only the classId values used for the effect block (1)
                // and for the content lambda (6) differ.
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    HapticFeedback hapticFeedback = (HapticFeedback) composer.consume(CompositionLocalsKt.LocalHapticFeedback);
                    boolean changedInstance = composer.changedInstance(hapticFeedback);
                    Object rememberedValue = composer.rememberedValue();
                    if (changedInstance || rememberedValue == Composer$Companion.Empty) {
                        rememberedValue = new TooltipIconButtonKt$TooltipButton$1$1$1(hapticFeedback, null, (byte) 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Stack.LaunchedEffect(composer, Unit.INSTANCE, (Function2) rememberedValue);
                    TooltipKt.PlainTooltip_gv3ox5I(tooltipScope, null, 0.0f, null, 0L, 0L, Expect_jvmKt.rememberComposableLambda(-1719786272, new AboutKt$$ExternalSyntheticLambda4(this.f$0, (byte) 6), composer), composer, (intValue & 14) | 805306368, 255);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
