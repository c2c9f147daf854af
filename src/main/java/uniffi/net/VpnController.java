/*
 * Wraps a native VPN controller pointer and counts the calls in flight so that the native object
 * is released exactly once. The counter starts at 1 for the handle itself. destroy drops that 1 on
 * the first close, and each stop call adds 1 for its duration. Whichever decrement reaches zero
 * calls cleanable.clean(), whose registered action frees the native pointer. Native calls take a
 * pointer cloned just before the call.
 */
package uniffi.net;

import com.sun.jna.Pointer;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Handle to a native VPN controller; the native object is freed once the handle
 * is closed and no call through it is still running.
 */
public class VpnController implements Disposable, AutoCloseable, VpnControllerInterface {
    public static final Companion Companion = new Companion(null);
    /**
     * Flips once, so repeated destroy or close calls drop the handle's own count only one time.
     */
    private final AtomicBoolean isClosed = new AtomicBoolean(false);
    /**
     * Starts at 1 for the open handle; zero means the object is already destroyed and must not be
     * used.
     */
    private final AtomicLong callCounter = new AtomicLong(1);
    private final UniffiCleaner.Cleanable cleanable;
    private final Pointer pointer;

    public VpnController(Pointer pointer) {
        Intrinsics.checkNotNullParameter(pointer, "pointer");
        this.pointer = pointer;
        // Registers a clean action that holds only the pointer, not this object.
        this.cleanable = UniffiLib.Companion.getCleaner().register(this, new UniffiCleanAction(pointer));
    }

    public void destroy() {
        // compareAndSet makes the decrement happen at most once. If a stop call is still running,
        // the count stays above zero, and that call's finally block does the clean.
        if (isClosed.compareAndSet(false, true) && callCounter.decrementAndGet() == 0) {
            cleanable.clean();
        }
    }

    @Override // java.lang.AutoCloseable
    public void close() {
        // Locking on this serializes close calls; destroy is safe to repeat on its own because of
        // isClosed.
        synchronized (this) {
            destroy();
        }
    }

    public void stop(VpnResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        long j;
        // Raises the count before touching the pointer, retrying whenever another thread changed
        // it in between. At 0 the object is gone, and at Long.MAX_VALUE another increment would
        // wrap.
        do {
            j = callCounter.get();
            if (j == 0) {
                throw new IllegalStateException(getClass().getSimpleName() + " object has already been destroyed");
            } else if (j == Long.MAX_VALUE) {
                throw new IllegalStateException(getClass().getSimpleName() + " call counter would overflow");
            }
        } while (!callCounter.compareAndSet(j, 1 + j));
        try {
            // The native method is given a fresh clone from this handle's pointer rather than the
            // stored one.
            Pointer pointer = clonePointer();
            UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            // The VpnResult is lowered by its converter before it crosses into native code.
            UniffiLib.Companion.getInstance().uniffi_net_fn_method_vpncontroller_stop(pointer, FfiConverterTypeVpnResult.INSTANCE.lower(result), status);
            Unit unit = Unit.INSTANCE;
            // Uses the null handler, whose handleError frees any error buffer and returns
            // InternalException.
            NetKt.checkCallStatus(handler, status);
        } finally {
            // Always undoes this call's increment, even on failure. For example, if destroy ran
            // mid-call (2→1), this step takes 1→0 and cleans.
            if (callCounter.decrementAndGet() == 0) {
                cleanable.clean();
            }
        }
    }

    public VpnController() {
        // Asks native code for a new controller before the main constructor registers its clean
        // action.
        this(newPointer());
    }

    // Creates a new native controller.
    private static Pointer newPointer() {
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        Pointer pointer = UniffiLib.Companion.getInstance().uniffi_net_fn_constructor_vpncontroller_new(status);
        // Checks the status before returning the pointer, with the same null handler used by the
        // other calls.
        NetKt.checkCallStatus(handler, status);
        return pointer;
    }

    public final Pointer clonePointer() {
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib lib = UniffiLib.Companion.getInstance();
        Pointer pointer = this.pointer;
        // Throws if the stored pointer is null, which the public constructor already rejects.
        Intrinsics.checkNotNull(pointer);
        // Each call yields a new native pointer from uniffi_net_fn_clone_vpncontroller.
        Pointer cloned = lib.uniffi_net_fn_clone_vpncontroller(pointer, status);
        NetKt.checkCallStatus(handler, status);
        return cloned;
    }

    private static final class UniffiCleanAction implements Runnable {
        private final Pointer pointer;

        public UniffiCleanAction(Pointer pointer) {
            this.pointer = pointer;
        }

        @Override // java.lang.Runnable
        public void run() {
            Pointer pointer = this.pointer;
            // A null pointer skips the native free call entirely.
            if (pointer != null) {
                UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                UniffiRustCallStatus status = new UniffiRustCallStatus();
                UniffiLib.Companion.getInstance().uniffi_net_fn_free_vpncontroller(pointer, status);
                Unit unit = Unit.INSTANCE;
                NetKt.checkCallStatus(handler, status);
            }
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
