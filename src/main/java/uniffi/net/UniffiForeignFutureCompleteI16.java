/*
 * JNA callback that delivers a handle and a by-value short result struct.
 */
package uniffi.net;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteI16 extends Callback {
    void callback(long handle, UniffiForeignFutureStructI16.UniffiByValue result);
}
