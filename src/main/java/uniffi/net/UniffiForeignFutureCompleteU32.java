/*
 * JNA callback that delivers a handle and a UniffiForeignFutureStructU32 result by value.
 */
package uniffi.net;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteU32 extends Callback {
    void callback(long handle, UniffiForeignFutureStructU32.UniffiByValue result);
}
