/*
 * JNA callback that delivers a handle and a by-value long result struct.
 */
package uniffi.net;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteI64 extends Callback {
    void callback(long handle, UniffiForeignFutureStructI64.UniffiByValue result);
}
