/*
 * JNA callback receiving callback data and a by-value F32 future result.
 */
package uniffi.net_bindings;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteF32 extends Callback {
    void callback(long callbackData, UniffiForeignFutureResultF32.UniffiByValue result);
}
