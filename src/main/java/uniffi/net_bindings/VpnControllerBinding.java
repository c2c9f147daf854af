/*
 * Owns a native VPN controller handle and counts references to it, so that the handle is freed
 * only after the owner has closed it and every call in flight has returned. The no-argument
 * constructor asks the native library for a new handle. stop raises the counter, passes a cloned
 * handle and the lowered result to the native stop, and then lowers the counter. Whichever of
 * close or the last call brings the counter to zero runs the clean action.
 */
package uniffi.net_bindings;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Java owner of one native VPN controller handle; stop tells a running engine to end with the
 * given result.
 */
public class VpnControllerBinding implements AutoCloseable, Disposable {
    public final AtomicBoolean wasDestroyed = new AtomicBoolean(false);
    // Starts at one for the owning reference; each in-flight call adds one.
    public final AtomicLong callCounter = new AtomicLong(1);
    public final long handle;
    public final UniffiCleaner.Cleanable cleanable;

    public VpnControllerBinding(long handle) {
        this.handle = handle;
        this.cleanable = ((UniffiCleaner) UniffiLib.CLEANER.getValue()).register(this, new UniffiCleanAction(handle));
    }

    public VpnControllerBinding() {
        this(newHandle());
    }

    private static long newHandle() {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        long handle = UniffiLib.INSTANCE.uniffi_net_bindings_fn_constructor_vpncontrollerbinding_new(status);
        Net_bindingsKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        return handle;
    }

    @Override
    public final synchronized void close() {
        // Example: with one stop in flight the counter is 2; close lowers it to 1 and leaves the
        // freeing to stop's finally block, which lowers it to 0. The flag keeps a second close
        // from lowering it again.
        if (wasDestroyed.compareAndSet(false, true) && callCounter.decrementAndGet() == 0L) {
            cleanable.clean();
        }
    }

    public static final class UniffiCleanAction implements Runnable {
        public final long handle;

        public UniffiCleanAction(long handle) {
            this.handle = handle;
        }

        @Override
        public final void run() {
            // A zero handle has nothing to free.
            if (handle == 0L) {
                return;
            }
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib.INSTANCE.uniffi_net_bindings_fn_free_vpncontrollerbinding(handle, status);
            Net_bindingsKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        }
    }

    /**
     * Asks the native library for another handle to the same controller; stop passes this handle
     * to the native call in place of the handle field.
     */
    public final long uniffiCloneHandle() {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        long result = UniffiLib.INSTANCE.uniffi_net_bindings_fn_clone_vpncontrollerbinding(handle, status);
        Net_bindingsKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        return result;
    }

    public final void stop(VpnResultBinding result) {
        long current;
        // The loop only raises a nonzero counter, so no call can start once the handle has been
        // freed; if another thread changes the counter first, the loop reads it again and retries.
        do {
            current = callCounter.get();
            if (current == 0L) {
                throw new IllegalStateException(getClass().getSimpleName() + " object has already been destroyed");
            }
        } while (!callCounter.compareAndSet(current, current + 1));
        try {
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib.INSTANCE.uniffi_net_bindings_fn_method_vpncontrollerbinding_stop(uniffiCloneHandle(), FfiConverterTypeVpnResultBinding.INSTANCE.lower(result), status);
            Net_bindingsKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        } finally {
            if (callCounter.decrementAndGet() == 0L) {
                cleanable.clean();
            }
        }
    }
}
