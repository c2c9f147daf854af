/*
 * JNA callback receiving a handle, a raw pointer, a buffer by reference and a call status.
 */
package uniffi.net;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

public interface UniffiCallbackInterfaceVpnCallbackMethod0 extends Callback {
    void callback(long handle, Pointer pointer, RustBuffer rustBuffer, UniffiRustCallStatus uniffiRustCallStatus);
}
