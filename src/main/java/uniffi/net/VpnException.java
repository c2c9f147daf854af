/*
 * Exceptions for VPN operations: an abstract base with a message and eight concrete kinds, plus a
 * handler that lifts an error buffer into one of them. Every subclass rejects a null message and
 * reaches the base through its marker constructor with a null marker. The handler passes the
 * buffer to FfiConverterTypeVpnError and casts the result, so the converter chooses the subclass.
 */
package uniffi.net;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class VpnException extends Exception {
    /**
     * Shared handler for calls that fail with this error type.
     */
    public static final ErrorHandler errorHandler = new ErrorHandler(null);

    public VpnException(String str, DefaultConstructorMarker defaultConstructorMarker) {
        this(str);
    }

    /**
     * Private, so only subclasses that go through the marker constructor can build one.
     */
    private VpnException(String str) {
        super(str);
    }

    public static final class ConfigurationFailure extends VpnException {
        public ConfigurationFailure(String message) {
            Intrinsics.checkNotNullParameter(message, "message");
            super(message, null);
        }
    }

    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<VpnException> {
        public ErrorHandler(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private ErrorHandler() {
        }

        @Override
        public VpnException handleError(RustBuffer.ByValue error_buf) {
            Intrinsics.checkNotNullParameter(error_buf, "error_buf");
            // The cast assumes liftObject returns a VpnException; any other result raises
            // ClassCastException.
            return (VpnException) FfiConverterTypeVpnError.INSTANCE.liftObject(error_buf);
        }
    }

    /**
     * Unlike the VpnConfigurationResult case of the same name, this kind carries a message.
     */
    public static final class InvalidDnsServers extends VpnException {
        public InvalidDnsServers(String message) {
            Intrinsics.checkNotNullParameter(message, "message");
            super(message, null);
        }
    }

    public static final class NoNetwork extends VpnException {
        public NoNetwork(String message) {
            Intrinsics.checkNotNullParameter(message, "message");
            super(message, null);
        }
    }

    /**
     * Each of the remaining kinds follows the same pattern: a null check on the message, then the
     * marker constructor.
     */
    public static final class PollFailure extends VpnException {
        public PollFailure(String message) {
            Intrinsics.checkNotNullParameter(message, "message");
            super(message, null);
        }
    }

    public static final class SocketFailure extends VpnException {
        public SocketFailure(String message) {
            Intrinsics.checkNotNullParameter(message, "message");
            super(message, null);
        }
    }

    public static final class SourcePollRegistrationFailure extends VpnException {
        public SourcePollRegistrationFailure(String message) {
            Intrinsics.checkNotNullParameter(message, "message");
            super(message, null);
        }
    }

    public static final class TunnelPollRegistrationFailure extends VpnException {
        public TunnelPollRegistrationFailure(String message) {
            Intrinsics.checkNotNullParameter(message, "message");
            super(message, null);
        }
    }

    public static final class TunnelReadFailure extends VpnException {
        public TunnelReadFailure(String message) {
            Intrinsics.checkNotNullParameter(message, "message");
            super(message, null);
        }
    }

    public static final class TunnelWriteFailure extends VpnException {
        public TunnelWriteFailure(String message) {
            Intrinsics.checkNotNullParameter(message, "message");
            super(message, null);
        }
    }
}
