/*
 * Exceptions for rule database failures, in three concrete kinds for bad filter format, lock
 * failure and interruption, each carrying only a message. Subclasses reach Exception through the
 * public marker constructor, which forwards to the private one. errorHandler turns an error buffer
 * from a native call into one of these exceptions by lifting it with
 * FfiConverterTypeRuleDatabaseError.
 */
package uniffi.net;

import h4.DefaultConstructorMarker;

public abstract class RuleDatabaseException extends Exception {
    private RuleDatabaseException(String message) {
        super(message);
    }

    /**
     * The marker argument is unused, and every subclass here passes null.
     */
    public RuleDatabaseException(String str, DefaultConstructorMarker defaultConstructorMarker) {
        this(str);
    }

    public static final ErrorHandler errorHandler = new ErrorHandler(null);

    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<RuleDatabaseException> {
        private ErrorHandler() {
        }

        public ErrorHandler(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Override
        public RuleDatabaseException handleError(RustBuffer.ByValue error_buf) {
            return FfiConverterTypeRuleDatabaseError.INSTANCE.liftObject(error_buf);
        }
    }

    public static final class BadFilterFormat extends RuleDatabaseException {
        public BadFilterFormat(String message) {
            super(message, null);
        }
    }

    public static final class LockException extends RuleDatabaseException {
        public LockException(String message) {
            super(message, null);
        }
    }

    public static final class Interrupted extends RuleDatabaseException {
        public Interrupted(String message) {
            super(message, null);
        }
    }
}
