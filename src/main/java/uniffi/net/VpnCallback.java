/*
 * Callbacks that the native VPN code calls: socket protection by descriptor, status updates and
 * configuration through a controller.
 */
package uniffi.net;

public interface VpnCallback {
    boolean protectRawSocketFd(int rawFd);

    void updateStatus(int v1);

    VpnConfigurationResult configure(VpnController v1);

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
