/*
 * JNA callback receiving a handle, a buffer by value, a buffer by reference and a call status.
 */
package uniffi.net;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceAndroidFileHelperMethod0 extends Callback {
    void callback(long handle, RustBuffer.ByValue byValue, RustBuffer rustBuffer, UniffiRustCallStatus uniffiRustCallStatus);
}
