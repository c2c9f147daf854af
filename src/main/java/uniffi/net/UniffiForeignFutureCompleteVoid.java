/*
 * JNA callback that delivers a handle and a UniffiForeignFutureStructVoid result by value.
 */
package uniffi.net;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteVoid extends Callback {
    void callback(long handle, UniffiForeignFutureStructVoid.UniffiByValue result);
}
