/*
 * JNA callback type taking a handle and an int, with the result written through a raw pointer.
 */
package uniffi.net_bindings;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

import java.nio.charset.CharacterCodingException;

public interface UniffiCallbackInterfaceVpnCallbackMethod2 extends Callback {
    void callback(long handle, int value, Pointer outReturn, UniffiRustCallStatus status) throws CharacterCodingException;
}
