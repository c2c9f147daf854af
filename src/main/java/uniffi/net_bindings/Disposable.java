/*
 * Declares an interface with no members and a private singleton companion class.
 */
package uniffi.net_bindings;

public interface Disposable {

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
