/*
 * Singleton converter for BlockLoggerBinding callback objects, whose behavior comes from
 * FfiConverterCallbackInterface.
 */
package uniffi.net_bindings;

public final class FfiConverterTypeBlockLoggerBinding extends FfiConverterCallbackInterface<BlockLoggerBinding> {
    public static final FfiConverterTypeBlockLoggerBinding INSTANCE = new FfiConverterTypeBlockLoggerBinding();
}
