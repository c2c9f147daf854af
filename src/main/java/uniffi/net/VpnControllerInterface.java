/*
 * Marker interface for the controller's methods; it declares no methods of its own.
 */
package uniffi.net;

public interface VpnControllerInterface {
    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
