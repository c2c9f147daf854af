/*
 * Singleton converter that passes BlockLoggerCallback callbacks over the FFI, with all its
 * behaviour inherited from FfiConverterCallbackInterface.
 */
package uniffi.net;

public final class FfiConverterTypeBlockLoggerCallback extends FfiConverterCallbackInterface<BlockLoggerCallback> {
    public static final FfiConverterTypeBlockLoggerCallback INSTANCE = new FfiConverterTypeBlockLoggerCallback();

    private FfiConverterTypeBlockLoggerCallback() {
    }
}
