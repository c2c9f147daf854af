/*
 * Callbacks the native engine makes to set up and run the VPN tunnel.
 */
package uniffi.net_bindings;

public interface VpnCallback {
    VpnConfigurationResult configure(VpnControllerBinding controller, DnsCacheBinding dnsCache);

    boolean protectRawSocketFd(int rawFd);

    /**
     * The status is the ordinal of one of VpnStatus's first three constants.
     */
    void updateStatus(int status);
}
