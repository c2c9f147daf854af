/*
 * Supplies the content of a lazy-list notice row drawn with HomeKt.InformationListItem. Case 0
 * shows the VPN-service notice under the key "acknowledge1", and any other $r8$classId shows the
 * application notice under "acknowledge2". The captured MutableState is read as a Boolean for the
 * row's checked value and is also handed to the remembered acknowledge callback. Title, text,
 * button label and learn-more link are looked up with DpKt.stringResource on every run that is not
 * skipped.
 */
package dev.zentatec.dnsnet.ui.app;

import androidx.compose.foundation.lazy.LazyItemScopeImpl;
import androidx.compose.runtime.Composer$Companion;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.DpKt;
import androidx.sqlite.SQLite;

import dev.zentatec.dnsnet.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class SetupKt$$ExternalSyntheticLambda13 implements Function3 {
    public final byte $r8$classId;
    public final MutableState f$0;

    public SetupKt$$ExternalSyntheticLambda13(MutableState mutableState, byte classId) {
        this.$r8$classId = classId;
        this.f$0 = mutableState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.$r8$classId) {
            case 0: {
                LazyItemScopeImpl lazyItemScope = (LazyItemScopeImpl) scopeArg;
                GapComposer composer = (GapComposer) composerArg;
                int intValue = (Integer) changedArg;
                // getClass is called only for its side effect: a null scope throws
                // NullPointerException here, before any work.
                lazyItemScope.getClass();
                // The second argument to shouldExecute is false only when bit 16 is set and bit 1
                // is clear: flags of 16 give (16 & 17) == 16, so false, while 0 or 17 give true.
                // When shouldExecute declines, the group is skipped.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    ImageVector icon = SQLite.getInfo();
                    String title = DpKt.stringResource(R.string.notice, composer);
                    String description = DpKt.stringResource(R.string.notice_vpn_service, composer);
                    String buttonText = DpKt.stringResource(R.string.acknowledge, composer);
                    MutableState mutableState = this.f$0;
                    boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                    String learnMoreLink = DpKt.stringResource(R.string.notice_vpn_service_learn_more_link, composer);
                    // The callback is rebuilt only when the composer reports that the state object
                    // changed or when nothing is remembered yet (Composer$Companion.Empty), so
                    // later recompositions reuse the same instance.
                    boolean changed = composer.changed(mutableState);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer$Companion.Empty) {
                        rememberedValue = new AppsKt$$ExternalSyntheticLambda23(mutableState, (byte) 17);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // null is passed for the modifier and false for the flag before the checked
                    // value; the row key keeps this item apart from the second notice.
                    HomeKt.InformationListItem(null, "acknowledge1", icon, title, description, false, booleanValue, buttonText, (Function0) rememberedValue, learnMoreLink, composer, 48, 33);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScopeImpl lazyItemScope = (LazyItemScopeImpl) scopeArg;
                GapComposer composer = (GapComposer) composerArg;
                int intValue = (Integer) changedArg;
                lazyItemScope.getClass();
                // This follows the same skip rule and flow as case 0; only the resource strings,
                // the row key and the classId of the remembered callback differ.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    ImageVector icon = SQLite.getInfo();
                    String title = DpKt.stringResource(R.string.notice, composer);
                    String description = DpKt.stringResource(R.string.notice_application, composer);
                    String buttonText = DpKt.stringResource(R.string.acknowledge, composer);
                    MutableState mutableState = this.f$0;
                    boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                    String learnMoreLink = DpKt.stringResource(R.string.notice_application_learn_more_link, composer);
                    boolean changed = composer.changed(mutableState);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer$Companion.Empty) {
                        rememberedValue = new AppsKt$$ExternalSyntheticLambda23(mutableState, (byte) 18);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    HomeKt.InformationListItem(null, "acknowledge2", icon, title, description, false, booleanValue, buttonText, (Function0) rememberedValue, learnMoreLink, composer, 48, 33);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
