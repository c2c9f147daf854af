/*
 * Singleton converter for VpnCallback, getting all its behaviour from
 * FfiConverterCallbackInterface.
 */
package uniffi.net;

public final class FfiConverterTypeVpnCallback extends FfiConverterCallbackInterface<VpnCallback> {
    public static final FfiConverterTypeVpnCallback INSTANCE = new FfiConverterTypeVpnCallback();

    private FfiConverterTypeVpnCallback() {
    }
}
