/*
 * Adapts a JNA internal Cleaner.Cleanable to UniffiCleaner.Cleanable, so callers trigger cleanup
 * without depending on JNA types.
 */
package uniffi.net_bindings;

import com.sun.jna.internal.Cleaner;

final class UniffiJnaCleanable implements UniffiCleaner.Cleanable {
    public final Cleaner.Cleanable cleanable;

    public UniffiJnaCleanable(Cleaner.Cleanable cleanable) {
        this.cleanable = cleanable;
    }

    @Override
    public final void clean() {
        this.cleanable.clean();
    }
}
