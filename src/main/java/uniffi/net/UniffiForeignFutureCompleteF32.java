/*
 * JNA callback that delivers a handle and a by-value float result struct.
 */
package uniffi.net;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteF32 extends Callback {
    void callback(long handle, UniffiForeignFutureStructF32.UniffiByValue result);
}
