/*
 * Turns a failed call's error buffer into an exception object via lift.
 */
package uniffi.net_bindings;

public interface UniffiRustCallStatusErrorHandler<E> {
    Object lift(RustBuffer.ByValue errorBuffer);
}
