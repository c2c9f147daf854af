/*
 * Singleton converter for FileHelperBinding callback objects, inheriting its behavior from
 * FfiConverterCallbackInterface.
 */
package uniffi.net_bindings;

public final class FfiConverterTypeFileHelperBinding extends FfiConverterCallbackInterface<FileHelperBinding> {
    public static final FfiConverterTypeFileHelperBinding INSTANCE = new FfiConverterTypeFileHelperBinding();
}
