/*
 * JNA callback that delivers a handle and a UniffiForeignFutureStructU16 result by value.
 */
package uniffi.net;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteU16 extends Callback {
    void callback(long handle, UniffiForeignFutureStructU16.UniffiByValue result);
}
