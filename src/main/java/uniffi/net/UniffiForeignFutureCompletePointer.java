/*
 * JNA callback that delivers a handle and a by-value pointer result struct.
 */
package uniffi.net;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompletePointer extends Callback {
    void callback(long handle, UniffiForeignFutureStructPointer.UniffiByValue result);
}
