/*
 * Owns one native DNS server object through a handle and frees it after close has been called and
 * no call is still running. A call counter starts at one for the owner. Each getAddress call
 * raises the counter, clones the handle for the native call and then lowers the counter again.
 * Whichever step brings the counter to zero runs the cleaner action that frees the handle, and the
 * cleaner also runs that action if the object becomes unreachable without being closed.
 */
package uniffi.net_bindings;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public class NativeDnsServerContainer implements AutoCloseable, Disposable, NativeDnsServerContainerInterface{
    /**
     * Ensures close gives up the owner's count only once; later close calls leave the counter
     * unchanged.
     */
    public final AtomicBoolean wasDestroyed = new AtomicBoolean(false);
    // Starts at one for the owning reference; each in-flight call adds one.
    public final AtomicLong callCounter = new AtomicLong(1);
    public final long handle;
    public final UniffiCleaner.Cleanable cleanable;

    public NativeDnsServerContainer(long handle) {
        this.handle = handle;
        // The action captures only the handle, not this object, so registering it does not keep
        // the container reachable.
        this.cleanable = ((UniffiCleaner) UniffiLib.CLEANER.getValue()).register(this, new UniffiCleanAction(handle));
    }

    @Override
    public final synchronized void close() {
        // If a call is in flight, the decrement stops above zero, and that call's finally block
        // does the freeing instead.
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
            UniffiLib.INSTANCE.uniffi_net_bindings_fn_free_nativednsservercontainer(handle, status);
            Net_bindingsKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        }
    }

    /**
     * Asks the library for another handle to the same object, so each native method call gets its
     * own handle rather than the owned one; a zero handle throws InternalException without it
     * being declared.
     */
    public final long uniffiCloneHandle() {
        try {
            if (handle == 0L) {
                throw new InternalException("uniffiCloneHandle() called on NoHandle object");
            }
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            long result = UniffiLib.INSTANCE.uniffi_net_bindings_fn_clone_nativednsservercontainer(handle, status);
            Net_bindingsKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
            return result;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public final byte[] getAddress() {
        UniffiCleaner.Cleanable cleanable = this.cleanable;
        long current;
        do {
            current = this.callCounter.get();
            // Zero means the owner closed and every call finished, so the handle may already be
            // freed.
            if (current == 0L) {
                throw new IllegalStateException(this.getClass().getSimpleName() + " object has already been destroyed");
            }
            if (current == Long.MAX_VALUE) {
                throw new IllegalStateException(this.getClass().getSimpleName() + " call counter would overflow");
            }
        } while (!this.callCounter.compareAndSet(current, current + 1));
        RustBuffer.ByValue uniffi_rust_buf_result;
        try {
            long handle = this.uniffiCloneHandle();
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib INSTANCE = UniffiLib.INSTANCE;
            uniffi_rust_buf_result = INSTANCE.uniffi_net_bindings_fn_method_nativednsservercontainer_get_address(handle, status);
            Net_bindingsKt.uniffiCheckCallStatus(errorHandler, status);
        } finally {
            // Runs even if the native call throws, so a close that happened during the call still
            // frees the object.
            if (this.callCounter.decrementAndGet() == 0 && cleanable != null) {
                cleanable.clean();
            }
        }
        // Lifting happens after the counter is released, because it only reads the returned buffer
        // and does not use the handle.
        return (byte[]) FfiConverterByteArray.INSTANCE.lift(uniffi_rust_buf_result);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
