/*
 * JNA callback that takes a single long handle and returns nothing.
 */
package uniffi.net;

import com.sun.jna.Callback;

public interface UniffiForeignFutureFree extends Callback {
    void callback(long handle);
}
