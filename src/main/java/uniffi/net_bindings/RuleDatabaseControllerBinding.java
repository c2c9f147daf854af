/*
 * Wraps a native object referenced by a long handle and exposes two calls into the native library:
 * a boolean query and a stop flag. Each call gets a handle from uniffiCloneHandle, passes a fresh
 * UniffiRustCallStatus, then checks that status with the null error handler. Construction
 * registers a UniffiCleanAction with the shared cleaner, and destroy or close runs that action
 * early to free the native object.
 */
package uniffi.net_bindings;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public class RuleDatabaseControllerBinding implements Disposable, AutoCloseable, RuleDatabaseControllerBindingInterface {
    /**
     * Flipped once by destroy; the compareAndSet makes repeated destroy or close calls do nothing.
     */
    public final AtomicBoolean wasDestroyed = new AtomicBoolean(false);
    /**
     * Starts at 1 for this wrapper's own reference; destroy only cleans when its decrement reaches
     * zero.
     */
    public final AtomicLong callCounter = new AtomicLong(1L);
    public final long handle;
    public final UniffiCleaner.Cleanable cleanable;

    /**
     * Takes ownership of the given handle, so the native object is freed when this wrapper is
     * cleaned.
     */
    public RuleDatabaseControllerBinding(long pointer) {
        this.handle = pointer;
        cleanable = ((UniffiCleaner) UniffiLib.CLEANER.getValue()).register(this, new UniffiCleanAction(pointer));
    }

    public RuleDatabaseControllerBinding() {
        this(newHandle());
    }

    /**
     * Calls the native constructor and checks the status before the handle is returned, so a
     * failed call never reaches the cleaner registration.
     */
    private static long newHandle() {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        long handle = UniffiLib.INSTANCE.uniffi_net_bindings_fn_constructor_ruledatabasecontrollerbinding_new(status);
        Net_bindingsKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        return handle;
    }

    public final boolean isInitialized() {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // Passes the handle from uniffiCloneHandle, not the stored one; the returned byte is
        // lifted to a boolean.
        byte result = UniffiLib.INSTANCE.uniffi_net_bindings_fn_method_ruledatabasecontrollerbinding_is_initialized(uniffiCloneHandle(), status);
        Net_bindingsKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        return FfiConverterBoolean.INSTANCE.lift(result);
    }

    // Asks a running initialize to give up; it then fails with Interrupted.
    public final void setShouldStop(boolean shouldStop) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // The flag crosses the boundary as a byte lowered by FfiConverterBoolean.
        UniffiLib.INSTANCE.uniffi_net_bindings_fn_method_ruledatabasecontrollerbinding_set_should_stop(uniffiCloneHandle(), FfiConverterBoolean.INSTANCE.lower(shouldStop), status);
        Net_bindingsKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
    }

    @Override
    public final synchronized void close() {
        destroy();
    }

    public final void destroy() {
        if (wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = this.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
    }

    /**
     * Holds only the raw handle, never the wrapper, so the cleaner can still run it once the
     * wrapper is unreachable.
     */
    public static final class UniffiCleanAction implements Runnable {
        public final long handle;

        public UniffiCleanAction(long handle) {
            this.handle = handle;
        }

        @Override
        public final void run() {
            long handle = this.handle;
            // A zero handle has no native object behind it, so there is nothing to free.
            if (handle == 0) {
                return;
            }
            UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
            UniffiLib.INSTANCE.uniffi_net_bindings_fn_free_ruledatabasecontrollerbinding(handle, uniffiRustCallStatus);
            Net_bindingsKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, uniffiRustCallStatus);
        }
    }

    public final long uniffiCloneHandle() {
        try {
            long handle = this.handle;
            if (handle == 0) {
                // Zero marks an object with no native handle, which cannot be cloned.
                throw new InternalException("uniffiCloneHandle() called on NoHandle object", 0);
            }
            UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
            long uniffi_net_bindings_fn_clone_ruledatabasecontrollerbinding = UniffiLib.INSTANCE.uniffi_net_bindings_fn_clone_ruledatabasecontrollerbinding(handle, uniffiRustCallStatus);
            Net_bindingsKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, uniffiRustCallStatus);
            return uniffi_net_bindings_fn_clone_ruledatabasecontrollerbinding;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
