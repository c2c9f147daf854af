/*
 * Wraps a native DNS server held by pointer and frees it once nobody uses it any more. refCount
 * starts at 1 for the wrapper's own share. Each call such as getAddress raises the count for as
 * long as the call runs, and destroy drops the wrapper's share, guarded by closed. Whichever
 * decrement reaches zero runs cleanable, which calls the native free function through
 * UniffiCleanAction; the cleaner also runs it if the wrapper becomes unreachable first. Native
 * calls get a fresh clone of the handle from clonePointer instead of the handle itself.
 */
package uniffi.net;

import Q3.Unit;

import com.sun.jna.Pointer;

import h4.DefaultConstructorMarker;
import h4.Intrinsics;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public class NativeDnsServer implements Disposable, AutoCloseable, NativeDnsServerInterface {
    public static final Companion Companion = new Companion(null);
    /**
     * Set by the first destroy, so later destroy or close calls never drop the wrapper's share of
     * refCount a second time.
     */
    private final AtomicBoolean closed;
    /**
     * Registered in the constructor against this object; running it frees the native object.
     */
    private final UniffiCleaner.Cleanable cleanable;
    /**
     * The pointer given at construction. It is the source for clonePointer and is also held by the
     * free action.
     */
    private final Pointer handle;
    /**
     * Counts the wrapper's own share plus one share for each call in flight. A value of 0 means
     * the native object has been freed and no new call may start.
     */
    private final AtomicLong refCount;

    public NativeDnsServer(Pointer pointer) {
        Intrinsics.f(pointer, "pointer");
        this.closed = new AtomicBoolean(false);
        this.refCount = new AtomicLong(1L);
        this.handle = pointer;
        // The clean action holds only the pointer and not this object, so registering it does not
        // keep the wrapper reachable.
        this.cleanable = UniffiLib.Companion.getCleaner().register(this, new UniffiCleanAction(pointer));
    }

    /**
     * These static accessors let code outside the class read refCount and cleanable.
     */
    public static final AtomicLong access$getRefCount$p(NativeDnsServer $this) {
        return $this.refCount;
    }

    public static final UniffiCleaner.Cleanable access$getCleanable$p(NativeDnsServer $this) {
        return $this.cleanable;
    }

    public void destroy() {
        // Only the first call drops the wrapper's share. For example, with one call in flight
        // refCount goes from 2 to 1 here, and that call's finally block then takes it to 0 and
        // frees the native object.
        if (this.closed.compareAndSet(false, true) && this.refCount.decrementAndGet() == 0) {
            this.cleanable.clean();
        }
    }

    @Override // java.lang.AutoCloseable
    public synchronized void close() {
        destroy();
    }

    public byte[] getAddress() {
        FfiConverterByteArray ffiConverterByteArray = FfiConverterByteArray.INSTANCE;
        // Loops until compareAndSet raises refCount by one. A concurrent change only causes
        // another pass, so no update is lost.
        while (true) {
            long currentCount = this.refCount.get();
            // A count of zero means the object is already freed, so the call fails rather than
            // using the pointer.
            if (currentCount != 0) {
                // Stops the increment at Long.MAX_VALUE so the counter cannot wrap to a negative
                // value.
                if (currentCount != Long.MAX_VALUE) {
                    if (!this.refCount.compareAndSet(currentCount, currentCount + 1)) {
                        continue;
                    } else {
                        RustBuffer.ByValue value;
                        try {
                            Pointer clonePointer = clonePointer();
                            UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                            UniffiRustCallStatus status = new UniffiRustCallStatus();
                            // The native side fills in status and returns the address packed in a
                            // RustBuffer.
                            value = UniffiLib.Companion.getLib().uniffi_net_fn_method_nativednsserver_get_address(clonePointer, status);
                            NetKt.checkCallStatus(uniffiNullRustCallStatusErrorHandler, status);
                        } finally {
                            // Runs whether or not the native call threw and releases this call's
                            // share. If destroy ran in the meantime, this can be the last share,
                            // and then it frees the native object.
                            if (this.refCount.decrementAndGet() == 0) {
                                this.cleanable.clean();
                            }
                        }
                        // The buffer is turned into a byte array only after the share has been
                        // released.
                        return (byte[]) ffiConverterByteArray.liftAny(value);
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
     * Asks the native side for a new pointer to the same object for a single call. The methods
     * here call it only while they hold a refCount share.
     */
    public final Pointer clonePointer() {
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        Pointer uniffi_net_fn_clone_nativednsserver = UniffiLib.Companion.getLib().uniffi_net_fn_clone_nativednsserver(this.handle, status);
        NetKt.checkCallStatus(uniffiNullRustCallStatusErrorHandler, status);
        return uniffi_net_fn_clone_nativednsserver;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Static, so it captures only the pointer and never the wrapper it cleans up after.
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
                UniffiLib.Companion.getLib().uniffi_net_fn_free_nativednsserver(pointer, status);
                Unit unit = Unit.a;
                NetKt.checkCallStatus(uniffiNullRustCallStatusErrorHandler, status);
            }
        }
    }
}
