/*
 * Checked exception carrying only a message, thrown when a native call fails internally.
 */
package uniffi.net_bindings;

public final class InternalException extends Exception {
    public InternalException(String message) {
        super(message);
    }

    // The second argument is ignored.
    public InternalException(String message, int flags) {
        super(message);
    }
}
