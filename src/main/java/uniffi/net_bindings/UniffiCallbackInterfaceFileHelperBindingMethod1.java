/*
 * JNA callback type with only a handle, writing its buffer result into outReturn and status.
 */
package uniffi.net_bindings;

import com.sun.jna.Callback;

import java.nio.charset.CharacterCodingException;

public interface UniffiCallbackInterfaceFileHelperBindingMethod1 extends Callback {
    void callback(long handle, RustBuffer outReturn, UniffiRustCallStatus status) throws CharacterCodingException;
}
