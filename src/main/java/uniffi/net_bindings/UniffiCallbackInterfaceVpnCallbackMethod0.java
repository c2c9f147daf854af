/*
 * JNA callback type taking a handle and two long values, writing a buffer result into outReturn.
 */
package uniffi.net_bindings;

import com.sun.jna.Callback;

import java.nio.charset.CharacterCodingException;

public interface UniffiCallbackInterfaceVpnCallbackMethod0 extends Callback {
    void callback(long handle, long first, long second, RustBuffer outReturn, UniffiRustCallStatus status) throws CharacterCodingException;
}
