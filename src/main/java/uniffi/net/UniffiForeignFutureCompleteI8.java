/*
 * JNA callback that delivers a handle and a by-value byte result struct.
 */
package uniffi.net;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteI8 extends Callback {
    void callback(long handle, UniffiForeignFutureStructI8.UniffiByValue result);
}
