package dev.zentatec.dnsnet.ui.app;

import android.content.Context;
import android.net.Uri;

import androidx.compose.ui.platform.UriHandler;

import dev.zentatec.dnsnet.ui.common.MenuKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens the captured link through tryOpenUri. Both classId values do the same thing.
 */
public final class SetupKt$$ExternalSyntheticLambda2 implements Function0 {
    public final byte $r8$classId;
    public final UriHandler f$0;
    public final Context f$1;
    public final String f$2;

    public SetupKt$$ExternalSyntheticLambda2(UriHandler uriHandler, Context context, String uri, byte classId) {
        this.$r8$classId = classId;
        this.f$0 = uriHandler;
        this.f$1 = context;
        this.f$2 = uri;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // Uri.parse throws NullPointerException on a null string and does not check that
                // the text is a well-formed URI.
                MenuKt.tryOpenUri(this.f$0, this.f$1, Uri.parse(this.f$2));
                return Unit.INSTANCE;
            default:
                MenuKt.tryOpenUri(this.f$0, this.f$1, Uri.parse(this.f$2));
                return Unit.INSTANCE;
        }
    }
}
