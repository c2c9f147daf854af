/*
 * JNA callback type taking a handle and an int, writing a single byte result through
 * ByteByReference.
 */
package uniffi.net_bindings;

import com.sun.jna.Callback;
import com.sun.jna.ptr.ByteByReference;

import java.nio.charset.CharacterCodingException;

public interface UniffiCallbackInterfaceVpnCallbackMethod1 extends Callback {
    void callback(long handle, int value, ByteByReference outReturn, UniffiRustCallStatus status) throws CharacterCodingException;
}
