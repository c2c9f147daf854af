/*
 * Ties a native DNS cache handle to a Java object. Construction registers a clean action with the
 * library's cleaner, and close runs that action once, which frees the handle through the native
 * library. With a cleaner built on java.lang.ref.Cleaner, such as AndroidSystemCleaner, the action
 * also runs once the owner becomes unreachable, so it holds only the handle and never the owner.
 */
package uniffi.net_bindings;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Java owner of one native DNS cache handle, which the engine hands to VpnCallback.configure.
 */
public class DnsCacheBinding implements AutoCloseable, Disposable {
    public final AtomicBoolean wasDestroyed = new AtomicBoolean(false);
    public final long handle;
    public final UniffiCleaner.Cleanable cleanable;

    public DnsCacheBinding(long handle) {
        this.handle = handle;
        this.cleanable = ((UniffiCleaner) UniffiLib.CLEANER.getValue()).register(this, new UniffiCleanAction(handle));
    }

    @Override
    public final synchronized void close() {
        // compareAndSet turns every close after the first into a no-op, so the handle is freed at
        // most once this way.
        if (wasDestroyed.compareAndSet(false, true)) {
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
            UniffiLib.INSTANCE.uniffi_net_bindings_fn_free_dnscachebinding(handle, status);
            Net_bindingsKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        }
    }
}
