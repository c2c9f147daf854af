/*
 * JNA callback that takes a single long handle and returns nothing.
 */
package uniffi.net_bindings;

import com.sun.jna.Callback;

public interface UniffiForeignFutureDroppedCallback extends Callback {
    void callback(long handle);
}
