/*
 * Checked exceptions for failures reported by the native rule database, in three concrete kinds:
 * bad filter format, interruption and lock failure. ErrorHandler lifts a failed call's error
 * buffer into one of them through FfiConverterTypeRuleDatabaseErrorBinding.
 */
package uniffi.net_bindings;

public abstract class RuleDatabaseErrorBinding extends Exception {

    /**
     * Shared instance, so callers need not create a handler per call.
     */
    public static final ErrorHandler ErrorHandler = new ErrorHandler();

    public RuleDatabaseErrorBinding(String str) {
        super(str);
    }

    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<RuleDatabaseErrorBinding> {
        @Override
        public final Object lift(RustBuffer.ByValue errorBuffer) {
            return (RuleDatabaseErrorBinding) FfiConverterTypeRuleDatabaseErrorBinding.INSTANCE.lift(errorBuffer);
        }
    }

    public static final class BadFilterFormat extends RuleDatabaseErrorBinding {
        public BadFilterFormat(String str) {
            super(str);
        }
    }

    public static final class Interrupted extends RuleDatabaseErrorBinding {
        public Interrupted(String str) {
            super(str);
        }
    }

    public static final class LockException extends RuleDatabaseErrorBinding {
        public LockException(String str) {
            super(str);
        }
    }
}
