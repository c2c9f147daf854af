/*
 * Shared singleton converter for VpnCallback, with all behaviour inherited.
 */
package uniffi.net_bindings;

public final class FfiConverterTypeVpnCallback extends FfiConverterCallbackInterface<VpnCallback> {
  public static final FfiConverterTypeVpnCallback INSTANCE = new FfiConverterTypeVpnCallback();
}
