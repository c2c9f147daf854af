/*
 * Models the checked errors that validating DNS servers can raise. A failed native call hands its
 * error buffer to ErrorHandler, whose lift decodes it through FfiConverterTypeValidateDnsError
 * into a subclass, and callers catch that subclass by type.
 */
package uniffi.net_bindings;

/**
 * Base of the errors decoded from validate_dns_servers error buffers. Each subclass carries only a
 * message.
 */
public abstract class ValidateDnsException extends Exception {
    public static final ErrorHandler ErrorHandler = new ErrorHandler();

    public ValidateDnsException(String message) {
        super(message);
    }

    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<ValidateDnsException> {
        @Override
        public final Object lift(RustBuffer.ByValue errorBuffer) {
            // The cast only narrows the converter's result to the base type; callers still see the
            // concrete subclass, as NativeEngineTest does when it catches ParseFailure.
            return (ValidateDnsException) FfiConverterTypeValidateDnsError.INSTANCE.lift(errorBuffer);
        }
    }

    public static final class ResolveFailure extends ValidateDnsException {
        public ResolveFailure(String message) {
            super(message);
        }
    }

    public static final class ParseFailure extends ValidateDnsException {
        public ParseFailure(String message) {
            super(message);
        }
    }

    public static final class ControllerFailure extends ValidateDnsException {
        public ControllerFailure(String message) {
            super(message);
        }
    }
}
