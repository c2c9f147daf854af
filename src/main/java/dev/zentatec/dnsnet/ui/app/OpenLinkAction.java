/*
 * Defers opening a link: the constructor stores a UriHandler, a Context and a link string, and
 * each call to invoke parses the string with Uri.parse and hands all three to MenuKt.tryOpenUri,
 * returning Unit.
 */
package dev.zentatec.dnsnet.ui.app;

import android.content.Context;
import android.net.Uri;

import androidx.compose.ui.platform.UriHandler;

import dev.zentatec.dnsnet.ui.common.MenuKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenLinkAction implements Function0 {
    public final byte classId;
    public final UriHandler uriHandler;
    public final Context context;
    public final String uri;

    public OpenLinkAction(UriHandler uriHandler, Context context, String uri, byte classId) {
        this.classId = classId;
        this.uriHandler = uriHandler;
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so classId does not change what invoke does.
        switch (this.classId) {
            case 0:
                MenuKt.tryOpenUri(this.uriHandler, this.context, Uri.parse(this.uri));
                return Unit.INSTANCE;
            default:
                MenuKt.tryOpenUri(this.uriHandler, this.context, Uri.parse(this.uri));
                return Unit.INSTANCE;
        }
    }
}
