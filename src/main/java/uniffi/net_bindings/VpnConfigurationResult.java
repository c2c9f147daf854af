package uniffi.net_bindings;

import java.util.List;

/**
 * What VpnCallback.configure gives back: the tunnel's descriptor and the DNS servers it uses, or why
 * there is none.
 */
public abstract class VpnConfigurationResult {
    public static final class NoNetwork extends VpnConfigurationResult {
        public static final NoNetwork INSTANCE = new NoNetwork();
    }

    public static final class BuilderFailure extends VpnConfigurationResult {
        public static final BuilderFailure INSTANCE = new BuilderFailure();
    }

    public static final class InvalidDnsServers extends VpnConfigurationResult {
        public static final InvalidDnsServers INSTANCE = new InvalidDnsServers();
    }

    public static final class Interrupted extends VpnConfigurationResult {
        public final VpnResultBinding v1;

        public Interrupted(VpnResultBinding v1) {
            this.v1 = v1;
        }
    }

    public static final class Success extends VpnConfigurationResult {
        // The tunnel's file descriptor; the engine owns it from here on.
        public final int v1;
        public final List<NativeDnsServerContainer> v2;

        public Success(int v1, List<NativeDnsServerContainer> v2) {
            this.v1 = v1;
            this.v2 = v2;
        }
    }
}
