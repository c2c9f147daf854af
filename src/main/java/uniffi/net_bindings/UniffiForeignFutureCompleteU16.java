/*
 * JNA callback receiving callback data and a by-value U16 future result.
 */
package uniffi.net_bindings;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteU16 extends Callback {
    void callback(long callbackData, UniffiForeignFutureResultU16.UniffiByValue result);
}
