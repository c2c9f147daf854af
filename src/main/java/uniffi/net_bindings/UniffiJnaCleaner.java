/*
 * UniffiCleaner backed by JNA's shared internal Cleaner: register hands the object and action to
 * that cleaner and wraps the returned handle in UniffiJnaCleanable, so clean can be called
 * explicitly.
 */
package uniffi.net_bindings;

import com.sun.jna.internal.Cleaner;

final class UniffiJnaCleaner implements UniffiCleaner {
    public final Cleaner cleaner = Cleaner.getCleaner();

    public UniffiJnaCleaner() {
    }

    @Override
    public final UniffiCleaner.Cleanable register(Object obj, Runnable runnable) {
        Cleaner cleaner = this.cleaner;
        Cleaner.Cleanable register = cleaner.register(obj, runnable);
        return new UniffiJnaCleanable(register);
    }
}
