/*
 * JNA callback that native code invokes with a data handle and a poll result byte.
 */
package uniffi.net;

import com.sun.jna.Callback;

public interface UniffiRustFutureContinuationCallback extends Callback {
    void callback(long data, byte pollResult);
}
