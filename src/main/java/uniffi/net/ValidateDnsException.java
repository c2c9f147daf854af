/*
 * Exceptions for DNS validation: a sealed-style base with two message-carrying kinds, plus a
 * handler that lifts an error buffer into one of them. The handler passes the buffer to
 * FfiConverterTypeValidateDnsError and casts the result, so the converter decides which subclass
 * is produced.
 */
package uniffi.net;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ValidateDnsException extends Exception {
    /**
     * A single shared handler, used wherever this error type is expected.
     */
    public static final ErrorHandler errorHandler = new ErrorHandler(null);

    public ValidateDnsException(String str, DefaultConstructorMarker defaultConstructorMarker) {
        this(str);
    }

    /**
     * The constructor is private, so subclasses reach it only through the marker constructor, as
     * ParseFailure and ResolveFailure do with a null marker.
     */
    private ValidateDnsException(String str) {
        super(str);
    }

    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<ValidateDnsException> {
        public ErrorHandler(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private ErrorHandler() {
        }

        @Override
        public ValidateDnsException handleError(RustBuffer.ByValue error_buf) {
            Intrinsics.checkNotNullParameter(error_buf, "error_buf");
            // The cast assumes the converter's liftObject yields a ValidateDnsException; any other
            // object would raise ClassCastException.
            return (ValidateDnsException) FfiConverterTypeValidateDnsError.INSTANCE.liftObject(error_buf);
        }
    }

    public static final class ParseFailure extends ValidateDnsException {
        public ParseFailure(String message) {
            Intrinsics.checkNotNullParameter(message, "message");
            super(message, null);
        }
    }

    public static final class ResolveFailure extends ValidateDnsException {
        public ResolveFailure(String message) {
            Intrinsics.checkNotNullParameter(message, "message");
            super(message, null);
        }
    }
}
