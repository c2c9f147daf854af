/*
 * Wraps a native controller object behind a counted pointer, following the same lifecycle as the
 * other pointer wrappers. refCount starts at 1 for the wrapper. isInitialized and setShouldStop
 * each take a share for the duration of one native call, and destroy gives up the wrapper's share
 * once. The last release runs cleanable, which frees the native object through UniffiCleanAction.
 * The no-argument constructor creates a fresh native controller, and RuleDatabase's constructor
 * takes an instance of this class.
 */
package uniffi.net;

import Q3.Unit;

import com.sun.jna.Pointer;

import h4.DefaultConstructorMarker;
import h4.Intrinsics;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public class RuleDatabaseController implements Disposable, AutoCloseable, RuleDatabaseControllerInterface {
    public static final Companion Companion = new Companion(null);
    /**
     * Guards destroy so repeated destroy or close calls release the wrapper's share no more than
     * once.
     */
    private final AtomicBoolean closed;
    /**
     * Frees the native controller when run, either from the last release or by the cleaner once
     * this wrapper is unreachable.
     */
    private final UniffiCleaner.Cleanable cleanable;
    /**
     * Pointer from construction; only clonePointer reads it directly.
     */
    private final Pointer handle;
    /**
     * 1 for the wrapper plus one for each call in flight; 0 means freed.
     */
    private final AtomicLong refCount;

    public RuleDatabaseController(Pointer pointer) {
        Intrinsics.f(pointer, "pointer");
        this.closed = new AtomicBoolean(false);
        this.refCount = new AtomicLong(1L);
        this.handle = pointer;
        this.cleanable = UniffiLib.Companion.getCleaner().register(this, new UniffiCleanAction(pointer));
    }

    public static final AtomicLong access$getRefCount$p(RuleDatabaseController $this) {
        return $this.refCount;
    }

    public static final UniffiCleaner.Cleanable access$getCleanable$p(RuleDatabaseController $this) {
        return $this.cleanable;
    }

    public void destroy() {
        // Releases the wrapper's share only on the first call. For example, a count of 1 drops to
        // 0 and frees at once, while a count of 3 from two running calls drops to 2.
        if (this.closed.compareAndSet(false, true) && this.refCount.decrementAndGet() == 0) {
            this.cleanable.clean();
        }
    }

    @Override // java.lang.AutoCloseable
    public synchronized void close() {
        destroy();
    }

    public boolean isInitialized() {
        FfiConverterBoolean ffiConverterBoolean = FfiConverterBoolean.INSTANCE;
        // Loops until compareAndSet adds this call's share without a competing update in between.
        while (true) {
            long currentCount = this.refCount.get();
            // A count of zero means the native controller is gone, so the call throws instead of
            // using it.
            if (currentCount != 0) {
                // Stops before Long.MAX_VALUE so incrementing cannot wrap the counter.
                if (currentCount != Long.MAX_VALUE) {
                    if (!this.refCount.compareAndSet(currentCount, currentCount + 1)) {
                        continue;
                    } else {
                        byte result;
                        try {
                            Pointer clonePointer = clonePointer();
                            UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                            UniffiRustCallStatus status = new UniffiRustCallStatus();
                            // The native side returns the flag as a single byte.
                            result = UniffiLib.Companion.getLib().uniffi_net_fn_method_ruledatabasecontroller_is_initialized(clonePointer, status);
                            NetKt.checkCallStatus(uniffiNullRustCallStatusErrorHandler, status);
                        } finally {
                            // Releases this call's share even if the native call or the status
                            // check throws, and frees the object if this was the last share.
                            if (this.refCount.decrementAndGet() == 0) {
                                this.cleanable.clean();
                            }
                        }
                        // The byte is converted to a boolean through FfiConverterBoolean after the
                        // share is released.
                        return ffiConverterBoolean.lift(result);
                    }
                } else {
                    throw new IllegalStateException(getClass().getSimpleName() + " call counter would overflow");
                }
            } else {
                throw new IllegalStateException(getClass().getSimpleName() + " object has already been destroyed");
            }
        }
    }

    /**
     * Mirrors isInitialized's share handling but sends a value instead of reading one.
     */
    public void setShouldStop(boolean shouldStop) {
        while (true) {
            long currentCount = this.refCount.get();
            if (currentCount != 0) {
                if (currentCount != Long.MAX_VALUE) {
                    if (!this.refCount.compareAndSet(currentCount, currentCount + 1)) {
                        continue;
                    } else {
                        try {
                            Pointer clonePointer = clonePointer();
                            UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                            UniffiRustCallStatus status = new UniffiRustCallStatus();
                            // The boolean is sent as a byte produced by
                            // FfiConverterBoolean.lowerToByte.
                            UniffiLib.Companion.getLib().uniffi_net_fn_method_ruledatabasecontroller_set_should_stop(clonePointer, FfiConverterBoolean.INSTANCE.lowerToByte(shouldStop), status);
                            Unit unit = Unit.a;
                            NetKt.checkCallStatus(uniffiNullRustCallStatusErrorHandler, status);
                            // Returning inside try still runs the finally block, so the share is
                            // always released.
                            return;
                        } finally {
                            if (this.refCount.decrementAndGet() == 0) {
                                this.cleanable.clean();
                            }
                        }
                    }
                } else {
                    throw new IllegalStateException(getClass().getSimpleName() + " call counter would overflow");
                }
            } else {
                throw new IllegalStateException(getClass().getSimpleName() + " object has already been destroyed");
            }
        }
    }

    /**
     * Asks the native side for a new pointer to the same controller for one call. The methods here
     * call it while holding a share, so handle is still alive.
     */
    public final Pointer clonePointer() {
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        Pointer uniffi_net_fn_clone_ruledatabasecontroller = UniffiLib.Companion.getLib().uniffi_net_fn_clone_ruledatabasecontroller(this.handle, status);
        NetKt.checkCallStatus(uniffiNullRustCallStatusErrorHandler, status);
        return uniffi_net_fn_clone_ruledatabasecontroller;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * The static helper runs first, because nothing but argument evaluation may come before
     * this(...).
     */
    public RuleDatabaseController() {
        this(newPointer());
    }

    // Creates the native controller before the pointer constructor runs.
    private static Pointer newPointer() {
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // Takes no arguments besides status, so each call creates a separate native controller.
        Pointer uniffi_net_fn_constructor_ruledatabasecontroller_new = UniffiLib.Companion.getLib().uniffi_net_fn_constructor_ruledatabasecontroller_new(status);
        NetKt.checkCallStatus(uniffiNullRustCallStatusErrorHandler, status);
        return uniffi_net_fn_constructor_ruledatabasecontroller_new;
    }

    /**
     * Static, so it captures only the pointer and never keeps the wrapper reachable.
     */
    private static final class UniffiCleanAction implements Runnable {
        private final Pointer pointer;

        public UniffiCleanAction(Pointer pointer) {
            this.pointer = pointer;
        }

        @Override // java.lang.Runnable
        public void run() {
            Pointer pointer = this.pointer;
            // Skips the native free when no pointer was stored.
            if (pointer != null) {
                UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                UniffiRustCallStatus status = new UniffiRustCallStatus();
                UniffiLib.Companion.getLib().uniffi_net_fn_free_ruledatabasecontroller(pointer, status);
                Unit unit = Unit.a;
                NetKt.checkCallStatus(uniffiNullRustCallStatusErrorHandler, status);
            }
        }
    }
}
