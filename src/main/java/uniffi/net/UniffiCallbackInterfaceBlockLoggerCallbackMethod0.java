/*
 * JNA callback receiving a handle, a buffer by value, a byte, a raw pointer and a call status.
 */
package uniffi.net;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

public interface UniffiCallbackInterfaceBlockLoggerCallbackMethod0 extends Callback {
    void callback(long handle, RustBuffer.ByValue byValue, byte byteValue, Pointer pointer, UniffiRustCallStatus uniffiRustCallStatus);
}
