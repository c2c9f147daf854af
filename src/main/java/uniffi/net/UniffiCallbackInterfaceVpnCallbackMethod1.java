/*
 * JNA callback receiving a handle, an int, a byte passed by reference and a call status.
 */
package uniffi.net;

import com.sun.jna.Callback;
import com.sun.jna.ptr.ByteByReference;

public interface UniffiCallbackInterfaceVpnCallbackMethod1 extends Callback {
    void callback(long handle, int intValue, ByteByReference byteByReference, UniffiRustCallStatus uniffiRustCallStatus);
}
