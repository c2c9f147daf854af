/*
 * Wraps a native rule database behind a counted pointer, so the native object is freed only after
 * the wrapper is destroyed and every call in flight has finished. The controller constructor asks
 * the native side to create the database for a RuleDatabaseController, then hands the pointer to
 * the pointer constructor, which sets refCount to 1 and registers the free action. initialize
 * sends a file helper handle and two filter lists to the native side and checks the outcome with
 * RuleDatabaseException's handler. waitOnInit calls the native wait_on_init function with the null
 * handler. destroy, close or the wrapper becoming unreachable give up the wrapper's own share.
 */
package uniffi.net;

import Q3.Unit;

import com.sun.jna.Pointer;

import h4.DefaultConstructorMarker;
import h4.Intrinsics;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public class RuleDatabase implements Disposable, AutoCloseable, RuleDatabaseInterface {
    public static final Companion Companion = new Companion(null);
    /**
     * Makes sure destroy drops the wrapper's share no more than once, however many times destroy
     * or close are called.
     */
    private final AtomicBoolean closed;
    private final UniffiCleaner.Cleanable cleanable;
    /**
     * Native pointer used as the source for clonePointer; the free action holds the same pointer.
     */
    private final Pointer handle;
    /**
     * The wrapper's share plus one share for each call in flight. When it reaches 0 the native
     * object has been freed, and new calls throw.
     */
    private final AtomicLong refCount;

    public RuleDatabase(Pointer pointer) {
        Intrinsics.f(pointer, "pointer");
        this.closed = new AtomicBoolean(false);
        this.refCount = new AtomicLong(1L);
        this.handle = pointer;
        // The action holds only the pointer, so the wrapper can still become unreachable and be
        // cleaned.
        this.cleanable = UniffiLib.Companion.getCleaner().register(this, new UniffiCleanAction(pointer));
    }

    public static final AtomicLong access$getRefCount$p(RuleDatabase $this) {
        return $this.refCount;
    }

    public static final UniffiCleaner.Cleanable access$getCleanable$p(RuleDatabase $this) {
        return $this.cleanable;
    }

    public void destroy() {
        // If no call is running, the count goes from 1 to 0 here and the object is freed at once.
        // Otherwise the last finishing call frees it.
        if (this.closed.compareAndSet(false, true) && this.refCount.decrementAndGet() == 0) {
            this.cleanable.clean();
        }
    }

    @Override // java.lang.AutoCloseable
    public synchronized void close() {
        destroy();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    private static final class UniffiCleanAction implements Runnable {
        private final Pointer pointer;

        public UniffiCleanAction(Pointer pointer) {
            this.pointer = pointer;
        }

        @Override // java.lang.Runnable
        public void run() {
            Pointer pointer = this.pointer;
            // Does nothing when no pointer was stored.
            if (pointer != null) {
                UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                UniffiRustCallStatus status = new UniffiRustCallStatus();
                UniffiLib.Companion.getLib().uniffi_net_fn_free_ruledatabase(pointer, status);
                Unit unit = Unit.a;
                NetKt.checkCallStatus(uniffiNullRustCallStatusErrorHandler, status);
            }
        }
    }

    public void initialize(AndroidFileHelper androidFileHelper, List<NativeFilter> filterFiles, List<NativeFilter> singleFilters) {
        Intrinsics.f(androidFileHelper, "androidFileHelper");
        Intrinsics.f(filterFiles, "filterFiles");
        Intrinsics.f(singleFilters, "singleFilters");
        // Retries the compareAndSet until this call has added its share. Another thread changing
        // the count only causes another pass.
        while (true) {
            long currentCount = this.refCount.get();
            // Zero means the object is already freed, and non-zero values above it are shares
            // still held.
            if (currentCount != 0) {
                // Refuses to go past Long.MAX_VALUE so the count cannot overflow to a negative
                // value.
                if (currentCount != Long.MAX_VALUE) {
                    if (!this.refCount.compareAndSet(currentCount, currentCount + 1)) {
                        continue;
                    } else {
                        try {
                            Pointer clonePointer = clonePointer();
                            // Unlike the other calls in this class, failures here are checked with
                            // RuleDatabaseException's error handler, not the null handler.
                            RuleDatabaseException.ErrorHandler errorHandler = RuleDatabaseException.errorHandler;
                            UniffiRustCallStatus status = new UniffiRustCallStatus();
                            // The helper goes across as a handle from
                            // FfiConverterTypeAndroidFileHelper, and each list as a buffer from
                            // FfiConverterSequenceTypeNativeFilter. Both lists use the same
                            // converter, so only their position in the call tells filterFiles and
                            // singleFilters apart.
                            UniffiLib.Companion.getLib().uniffi_net_fn_method_ruledatabase_initialize(clonePointer, FfiConverterTypeAndroidFileHelper.INSTANCE.toHandle(androidFileHelper), FfiConverterSequenceTypeNativeFilter.INSTANCE.lowerList(filterFiles), FfiConverterSequenceTypeNativeFilter.INSTANCE.lowerList(singleFilters), status);
                            Unit unit = Unit.a;
                            NetKt.checkCallStatus(errorHandler, status);
                            // Returns from inside try, so the finally block below still releases
                            // this call's share.
                            return;
                        } finally {
                            // Always releases the share taken above, even when the native call or
                            // the status check throws. This may free the object if destroy ran
                            // during the call.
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
     * Gives each call its own native pointer to the same database. The methods here call it only
     * while holding a share, so handle is still valid at that moment.
     */
    public final Pointer clonePointer() {
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        Pointer uniffi_net_fn_clone_ruledatabase = UniffiLib.Companion.getLib().uniffi_net_fn_clone_ruledatabase(this.handle, status);
        NetKt.checkCallStatus(uniffiNullRustCallStatusErrorHandler, status);
        return uniffi_net_fn_clone_ruledatabase;
    }

    /**
     * Follows the same share, call and release pattern as initialize, with no arguments besides
     * the cloned pointer.
     */
    public void waitOnInit() {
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
                            UniffiLib.Companion.getLib().uniffi_net_fn_method_ruledatabase_wait_on_init(clonePointer, status);
                            Unit unit = Unit.a;
                            NetKt.checkCallStatus(uniffiNullRustCallStatusErrorHandler, status);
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
     * Java runs nothing before a this(...) call except its arguments, so the native creation has
     * to sit in a static helper.
     */
    public RuleDatabase(RuleDatabaseController controller) {
        this(newPointer(controller));
    }

    // Creates the native rule database for the controller before the pointer constructor runs.
    private static Pointer newPointer(RuleDatabaseController controller) {
        Intrinsics.f(controller, "controller");
        UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // The controller goes across as a pointer from FfiConverterTypeRuleDatabaseController. The
        // returned pointer becomes the new wrapper's handle.
        Pointer uniffi_net_fn_constructor_ruledatabase_new = UniffiLib.Companion.getLib().uniffi_net_fn_constructor_ruledatabase_new(FfiConverterTypeRuleDatabaseController.INSTANCE.toPointer(controller), status);
        NetKt.checkCallStatus(uniffiNullRustCallStatusErrorHandler, status);
        return uniffi_net_fn_constructor_ruledatabase_new;
    }
}
