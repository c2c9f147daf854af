/*
 * JNA callback type the native side invokes with a handle, a buffer and a flag byte, reporting
 * through outReturn and status.
 */
package uniffi.net_bindings;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

import java.nio.charset.CharacterCodingException;

public interface UniffiCallbackInterfaceBlockLoggerBindingMethod0 extends Callback {
    void callback(long handle, RustBuffer.ByValue buffer, byte flag, Pointer outReturn, UniffiRustCallStatus status) throws CharacterCodingException;
}
