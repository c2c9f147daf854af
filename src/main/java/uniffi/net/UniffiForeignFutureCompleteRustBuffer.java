/*
 * JNA callback that delivers a handle and a UniffiForeignFutureStructRustBuffer result by value.
 */
package uniffi.net;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteRustBuffer extends Callback {
    void callback(long handle, UniffiForeignFutureStructRustBuffer.UniffiByValue result);
}
