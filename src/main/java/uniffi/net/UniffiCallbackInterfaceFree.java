/*
 * JNA callback that takes one handle and declares it may throw InternalException.
 */
package uniffi.net;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceFree extends Callback {
    void callback(long handle) throws InternalException;
}
