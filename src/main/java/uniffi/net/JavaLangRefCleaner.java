/*
 * Adapts java.lang.ref.Cleaner to UniffiCleaner. register schedules cleanUpTask to run once value
 * becomes phantom reachable, and wraps the returned handle so callers can also run the task early.
 */
package uniffi.net;

import h4.Intrinsics;

import java.lang.ref.Cleaner;

final class JavaLangRefCleaner implements UniffiCleaner {
    /**
     * One Cleaner, and so one cleaner thread, serves every registration made through this
     * instance.
     */
    private final Cleaner cleaner = Cleaner.create();

    public JavaLangRefCleaner() {
    }

    @Override
    public UniffiCleaner.Cleanable register(Object value, Runnable cleanUpTask) {
        Intrinsics.f(value, "value");
        Intrinsics.f(cleanUpTask, "cleanUpTask");
        Cleaner.Cleanable register = this.cleaner.register(value, cleanUpTask);
        Intrinsics.e(register, "register(...)");
        return new JavaLangRefCleanable(register);
    }
}
