/*
 * JNA callback that delivers a handle and a by-value double result struct.
 */
package uniffi.net;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteF64 extends Callback {
    void callback(long handle, UniffiForeignFutureStructF64.UniffiByValue result);
}
