/*
 * JNA callback receiving a handle, an int, a raw pointer and a call status.
 */
package uniffi.net;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

public interface UniffiCallbackInterfaceVpnCallbackMethod2 extends Callback {
    void callback(long handle, int intValue, Pointer pointer, UniffiRustCallStatus uniffiRustCallStatus);
}
