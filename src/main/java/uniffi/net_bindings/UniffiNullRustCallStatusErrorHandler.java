/*
 * Error handler for calls that declare no error type: it frees the error buffer without reading it
 * and returns a generic InternalException.
 */
package uniffi.net_bindings;

public final class UniffiNullRustCallStatusErrorHandler implements UniffiRustCallStatusErrorHandler<InternalException> {
    public static final UniffiNullRustCallStatusErrorHandler INSTANCE = new UniffiNullRustCallStatusErrorHandler();

    @Override
    public final Object lift(RustBuffer.ByValue errorBuffer) {
        RustBuffer.Companion.free(errorBuffer);
        return new InternalException("Unexpected CALL_ERROR");
    }
}
