/*
 * A checked exception that carries only its required message, with no cause and no extra fields.
 */
package uniffi.net;

import h4.Intrinsics;

public final class InternalException extends Exception {
    public InternalException(String message) {
        super(message);
        Intrinsics.f(message, "message");
    }
}
