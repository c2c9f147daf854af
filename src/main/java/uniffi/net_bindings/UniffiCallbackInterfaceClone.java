/*
 * JNA callback taking a handle and returning a long; may throw InternalException.
 */
package uniffi.net_bindings;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceClone extends Callback {
    long callback(long handle) throws InternalException;
}
