/*
 * Owns one native rule database object through a handle and frees it once it has been closed and
 * no call is still running. The handle is either given directly or created by a native constructor
 * from the controller's cloned handle. The cleaner registered in the constructor frees the handle
 * if the object is dropped without being closed. initialize and waitOnInit each pin the object by
 * raising the call counter, clone the handle for the native call and drop the count in a finally
 * block; a drop to zero runs the free action.
 */
package uniffi.net_bindings;

import dev.zentatec.dnsnet.service.NativeFileHelperWrapper;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public class RuleDatabaseBinding implements AutoCloseable, Disposable, RuleDatabaseBindingInterface{
    /**
     * Lets destroy release the owner's count only once.
     */
    public final AtomicBoolean wasDestroyed = new AtomicBoolean(false);
    // Starts at one for the owning reference; each in-flight call adds one.
    public final AtomicLong callCounter = new AtomicLong(1);
    public final long handle;
    public final UniffiCleaner.Cleanable cleanable;

    public RuleDatabaseBinding(long handle) {
        this.handle = handle;
        // The action holds only the handle, so registering it with the cleaner does not keep this
        // object reachable.
        this.cleanable = ((UniffiCleaner) UniffiLib.CLEANER.getValue()).register(this, new UniffiCleanAction(handle));
    }

    public RuleDatabaseBinding(RuleDatabaseControllerBinding controller) {
        this(newHandle(controller));
    }

    /**
     * The controller's handle is cloned for the native constructor, so the controller keeps its
     * own handle.
     */
    private static long newHandle(RuleDatabaseControllerBinding controller) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        long handle = UniffiLib.INSTANCE.uniffi_net_bindings_fn_constructor_ruledatabasebinding_new(controller.uniffiCloneHandle(), status);
        Net_bindingsKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        return handle;
    }

    @Override
    public final synchronized void close() {
        // Only close is synchronized; destroy relies on the atomic flag and counter alone.
        destroy();
    }

    public final void destroy() {
        // With a call in flight, the decrement stays above zero, and that call's finally block
        // frees the object.
        if (this.wasDestroyed.compareAndSet(false, true) && this.callCounter.decrementAndGet() == 0L) {
            UniffiCleaner.Cleanable cleanable = this.cleanable;
            if (cleanable != null) {
                cleanable.clean();
            }
        }
    }

    public static final class UniffiCleanAction implements Runnable {
        public final long handle;

        public UniffiCleanAction(long handle) {
            this.handle = handle;
        }

        @Override
        public final void run() {
            // A zero handle has no native object to free.
            if (handle == 0L) {
                return;
            }
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib.INSTANCE.uniffi_net_bindings_fn_free_ruledatabasebinding(handle, status);
            Net_bindingsKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        }
    }

    /**
     * Returns a new native handle to the same object for one call; a zero handle throws
     * InternalException without it being declared.
     */
    public final long uniffiCloneHandle() {
        try {
            if (handle == 0L) {
                throw new InternalException("uniffiCloneHandle() called on NoHandle object");
            }
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            long result = UniffiLib.INSTANCE.uniffi_net_bindings_fn_clone_ruledatabasebinding(handle, status);
            Net_bindingsKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
            return result;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Passes the file helper and both filter lists to the native side and returns the native long
     * result; failures are lifted by the rule database error handler.
     */
    public final long initialize(NativeFileHelperWrapper fileHelper, List filters, List allowlistFilters) {
        UniffiCleaner.Cleanable cleanable = this.cleanable;
        long current;
        do {
            current = this.callCounter.get();
            // Zero means the object is already destroyed, and at MAX_VALUE the increment would
            // wrap to a negative count.
            if (current == 0L) {
                throw new IllegalStateException(this.getClass().getSimpleName() + " object has already been destroyed");
            }
            if (current == Long.MAX_VALUE) {
                throw new IllegalStateException(this.getClass().getSimpleName() + " call counter would overflow");
            }
        } while (!this.callCounter.compareAndSet(current, current + 1));
        long result;
        try {
            long handle = this.uniffiCloneHandle();
            RuleDatabaseErrorBinding.ErrorHandler errorHandler = RuleDatabaseErrorBinding.ErrorHandler;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib INSTANCE = UniffiLib.INSTANCE;
            FfiConverterTypeFileHelperBinding fileHelperConverter = FfiConverterTypeFileHelperBinding.INSTANCE;
            // Each filter list is lowered into its own buffer, filters before allowlist filters,
            // following Java's left-to-right argument evaluation.
            result = INSTANCE.uniffi_net_bindings_fn_method_ruledatabasebinding_initialize(handle, fileHelperConverter.lower(fileHelper), FfiConverterSequenceTypeFilterBinding.INSTANCE.lowerIntoRustBuffer(filters), FfiConverterSequenceTypeFilterBinding.INSTANCE.lowerIntoRustBuffer(allowlistFilters), status);
            Net_bindingsKt.uniffiCheckCallStatus(errorHandler, status);
        } finally {
            // Releases the pin on success and on failure alike, including when lowering or the
            // native call throws.
            if (this.callCounter.decrementAndGet() == 0 && cleanable != null) {
                cleanable.clean();
            }
        }
        return result;
    }

    /**
     * Pins the object like initialize, but the loop is written differently: a zero counter breaks
     * out to the destroyed exception after the loop instead of throwing inside it.
     */
    public final void waitOnInit() {
        UniffiCleaner.Cleanable cleanable = this.cleanable;
        while (true) {
            long current = this.callCounter.get();
            if (current == 0L) {
                break;
            }
            if (current == Long.MAX_VALUE) {
                throw new IllegalStateException(this.getClass().getSimpleName() + " call counter would overflow");
            }
            // A failed compare-and-set means another thread changed the counter, so the loop reads
            // it again.
            if (this.callCounter.compareAndSet(current, current + 1)) {
                try {
                    long handle = this.uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_net_bindings_fn_method_ruledatabasebinding_wait_on_init(handle, status);
                    Net_bindingsKt.uniffiCheckCallStatus(errorHandler, status);
                    // Returning inside the try still runs the finally block, so the count is
                    // dropped before the method returns.
                    return;
                } finally {
                    if (this.callCounter.decrementAndGet() == 0 && cleanable != null) {
                        cleanable.clean();
                    }
                }
            }
        }
        throw new IllegalStateException(this.getClass().getSimpleName() + " object has already been destroyed");
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
