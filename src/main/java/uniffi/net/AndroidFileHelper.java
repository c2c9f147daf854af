/*
 * Declares a callback that maps a URI string to a nullable Integer.
 */
package uniffi.net;

public interface AndroidFileHelper {
    Integer resolveFd(String uri);

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
