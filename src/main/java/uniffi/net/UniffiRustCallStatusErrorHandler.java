/*
 * Turns the error buffer of a failed native call into an exception object.
 */
package uniffi.net;

public interface UniffiRustCallStatusErrorHandler<E> {
    Object handleError(RustBuffer.ByValue error_buf);
}
