/*
 * Declares a callback that takes a domain string and a boolean flag.
 */
package uniffi.net;

public interface BlockLoggerCallback {
    void logBlock(String domain, boolean v6);

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
