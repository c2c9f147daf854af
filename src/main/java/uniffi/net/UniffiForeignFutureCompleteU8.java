/*
 * JNA callback that delivers a handle and a UniffiForeignFutureStructU8 result by value.
 */
package uniffi.net;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteU8 extends Callback {
    void callback(long handle, UniffiForeignFutureStructU8.UniffiByValue result);
}
