/*
 * register pairs an object with a Runnable and returns a Cleanable that exposes one clean method,
 * and the Companion singleton has no members.
 */
package uniffi.net;

public interface UniffiCleaner {

    public interface Cleanable {
        void clean();
    }

    public static final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }

    Cleanable register(Object obj, Runnable runnable);

    public static final Companion companion = Companion.INSTANCE;
}
