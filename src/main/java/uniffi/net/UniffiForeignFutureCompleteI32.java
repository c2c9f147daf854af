/*
 * JNA callback that delivers a handle and a by-value int result struct.
 */
package uniffi.net;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteI32 extends Callback {
    void callback(long handle, UniffiForeignFutureStructI32.UniffiByValue result);
}
