/*
 * JNA callback type taking a handle and a buffer argument, writing its result into the outReturn
 * buffer and status.
 */
package uniffi.net_bindings;

import com.sun.jna.Callback;

import java.nio.charset.CharacterCodingException;

public interface UniffiCallbackInterfaceFileHelperBindingMethod0 extends Callback {
    void callback(long handle, RustBuffer.ByValue buffer, RustBuffer outReturn, UniffiRustCallStatus status) throws CharacterCodingException;
}
