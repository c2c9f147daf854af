/*
 * Implements UniffiCleaner on JNA's shared cleaner: register hands the object and its task to that
 * cleaner and wraps the registration it returns in a UniffiJnaCleanable.
 */
package uniffi.net;

import com.sun.jna.internal.Cleaner;

import h4.Intrinsics;

final class UniffiJnaCleaner implements UniffiCleaner {

    private final Cleaner cleaner;

    public UniffiJnaCleaner() {
        this.cleaner = Cleaner.getCleaner();
    }

    @Override
    public UniffiCleaner.Cleanable register(Object value, Runnable cleanUpTask) {
        Intrinsics.f(value, "value");
        Intrinsics.f(cleanUpTask, "cleanUpTask");
        // The task must not hold a reference to value, or value stays reachable and the task never
        // runs on its own.
        Cleaner.Cleanable cleanable = this.cleaner.register(value, cleanUpTask);
        Intrinsics.e(cleanable, "register(...)");
        return new UniffiJnaCleanable(cleanable);
    }
}
