/*
 * Registers a cleanup action against an object; the returned Cleanable runs it on demand.
 */
package uniffi.net_bindings;

public interface UniffiCleaner {
    Cleanable register(Object obj, Runnable runnable);

    public static final class Companion {
    }

    public interface Cleanable {
        void clean();
    }
}
