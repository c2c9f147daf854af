/*
 * Models the checked errors that runVpnNative raises. The native call's error buffer goes to
 * ErrorHandler, which lifts it through FfiConverterTypeVpnErrorBinding into a subclass naming the
 * stage that failed: registering the tunnel or the source for polling, reading or writing the
 * tunnel, polling, finding a network, configuring, the DNS servers, a socket or the controller.
 */
package uniffi.net_bindings;

/**
 * Errors that end run_vpn_native. Each subclass carries only a message.
 */
public abstract class VpnErrorBinding extends Exception {
    public static final ErrorHandler ErrorHandler = new ErrorHandler();

    public VpnErrorBinding(String message) {
        super(message);
    }

    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<VpnErrorBinding> {
        @Override
        public final Object lift(RustBuffer.ByValue errorBuffer) {
            // The cast only narrows the converter's result; a caller catches the specific
            // subclass, as NativeEngineTest does with InvalidDnsServers.
            return (VpnErrorBinding) FfiConverterTypeVpnErrorBinding.INSTANCE.lift(errorBuffer);
        }
    }

    public static final class TunnelPollRegistrationFailure extends VpnErrorBinding {
        public TunnelPollRegistrationFailure(String message) {
            super(message);
        }
    }

    public static final class SourcePollRegistrationFailure extends VpnErrorBinding {
        public SourcePollRegistrationFailure(String message) {
            super(message);
        }
    }

    public static final class TunnelWriteFailure extends VpnErrorBinding {
        public TunnelWriteFailure(String message) {
            super(message);
        }
    }

    public static final class TunnelReadFailure extends VpnErrorBinding {
        public TunnelReadFailure(String message) {
            super(message);
        }
    }

    public static final class PollFailure extends VpnErrorBinding {
        public PollFailure(String message) {
            super(message);
        }
    }

    public static final class NoNetwork extends VpnErrorBinding {
        public NoNetwork(String message) {
            super(message);
        }
    }

    public static final class ConfigurationFailure extends VpnErrorBinding {
        public ConfigurationFailure(String message) {
            super(message);
        }
    }

    /**
     * NativeEngineTest shows this error thrown when VpnCallback.configure returns
     * VpnConfigurationResult.InvalidDnsServers; the two share a name, but one is a return value
     * and this one is an exception.
     */
    public static final class InvalidDnsServers extends VpnErrorBinding {
        public InvalidDnsServers(String message) {
            super(message);
        }
    }

    public static final class SocketFailure extends VpnErrorBinding {
        public SocketFailure(String message) {
            super(message);
        }
    }

    public static final class ControllerFailure extends VpnErrorBinding {
        public ControllerFailure(String message) {
            super(message);
        }
    }
}
