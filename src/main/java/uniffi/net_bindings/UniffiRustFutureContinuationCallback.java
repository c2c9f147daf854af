/*
 * JNA callback receiving callback data and a poll-result byte from native code.
 */
package uniffi.net_bindings;

import com.sun.jna.Callback;

public interface UniffiRustFutureContinuationCallback extends Callback {
    void callback(long data, byte pollResult);
}
