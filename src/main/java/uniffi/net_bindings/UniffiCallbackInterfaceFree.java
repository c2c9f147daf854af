/*
 * JNA callback taking a handle and returning nothing; may throw InternalException.
 */
package uniffi.net_bindings;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceFree extends Callback {
    void callback(long handle) throws InternalException;
}
