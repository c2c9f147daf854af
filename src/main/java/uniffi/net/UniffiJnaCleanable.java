/*
 * Adapts a registration from JNA's cleaner to the UniffiCleaner.Cleanable interface; clean
 * forwards straight to the wrapped registration.
 */
package uniffi.net;

import com.sun.jna.internal.Cleaner;

import h4.Intrinsics;

final class UniffiJnaCleanable implements UniffiCleaner.Cleanable {

    private final Cleaner.Cleanable cleanable;

    public UniffiJnaCleanable(Cleaner.Cleanable cleanable) {
        Intrinsics.f(cleanable, "cleanable");
        this.cleanable = cleanable;
    }

    @Override
    public void clean() {
        // Runs the registered task now instead of waiting for the object to become unreachable.
        this.cleanable.clean();
    }
}
