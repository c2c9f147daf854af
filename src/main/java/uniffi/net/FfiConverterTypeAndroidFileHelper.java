/*
 * Singleton converter that passes AndroidFileHelper callbacks over the FFI, with all its behaviour
 * inherited from FfiConverterCallbackInterface.
 */
package uniffi.net;

public final class FfiConverterTypeAndroidFileHelper extends FfiConverterCallbackInterface<AndroidFileHelper> {
    public static final FfiConverterTypeAndroidFileHelper INSTANCE = new FfiConverterTypeAndroidFileHelper();

    private FfiConverterTypeAndroidFileHelper() {
    }
}
