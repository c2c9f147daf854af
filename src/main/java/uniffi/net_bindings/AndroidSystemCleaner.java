package uniffi.net_bindings;

import android.system.SystemCleaner;

import java.lang.ref.Cleaner;

/**
 * Used on SDK 34 and newer: registrations go to the platform's shared cleaner.
 */
final class AndroidSystemCleaner implements UniffiCleaner {
    public final Cleaner cleaner = SystemCleaner.cleaner();

    @Override
    public final UniffiCleaner.Cleanable register(Object obj, Runnable runnable) {
        return new JavaLangRefCleanable(cleaner.register(obj, runnable));
    }
}
