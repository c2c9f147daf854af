/*
 * Converts VpnException using a four-byte tag numbered 1 to 9, in the order
 * TunnelPollRegistrationFailure, SourcePollRegistrationFailure, TunnelWriteFailure,
 * TunnelReadFailure, PollFailure, NoNetwork, ConfigurationFailure, InvalidDnsServers,
 * SocketFailure. read expects a message string after the tag and passes it to the matching
 * exception. write emits the tag only, and allocationSize counts just those four bytes. liftObject
 * and liftFromRustBuffer lift through the liftRustBuffer default, while lift uses liftRust.
 */
package uniffi.net;

import kotlin.NoWhenBranchMatchedException;

import java.nio.ByteBuffer;

public final class FfiConverterTypeVpnError implements FfiConverterRustBuffer<VpnException> {
    public static final FfiConverterTypeVpnError INSTANCE = new FfiConverterTypeVpnError();

    private FfiConverterTypeVpnError() {
    }

    @Override
    public long allocationSize(VpnException value) {
        return 4L;
    }

    public Object liftObject(RustBuffer.ByValue value) {
        return liftFromRustBuffer(value);
    }

    public VpnException liftFromRustBuffer(RustBuffer.ByValue value) {
        return (VpnException) FfiConverterRustBuffer.DefaultImpls.liftRustBuffer(this, value);
    }

    @Override
    public VpnException lift(RustBuffer.ByValue value) {
        return (VpnException) FfiConverterRustBuffer.DefaultImpls.liftRust(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(VpnException e) {
        return FfiConverterRustBuffer.DefaultImpls.lowerRust(this, e);
    }

    @Override
    public VpnException read(ByteBuffer buf) {
        // The case numbering is the contract with the other side. Inserting or reordering a case
        // shifts every later tag; for example, a new case 3 would make tunnel write failures
        // decode as a different exception.
        switch (buf.getInt()) {
            case 1:
                return new VpnException.TunnelPollRegistrationFailure(FfiConverterString.INSTANCE.read(buf));
            case 2:
                return new VpnException.SourcePollRegistrationFailure(FfiConverterString.INSTANCE.read(buf));
            case 3:
                return new VpnException.TunnelWriteFailure(FfiConverterString.INSTANCE.read(buf));
            case 4:
                return new VpnException.TunnelReadFailure(FfiConverterString.INSTANCE.read(buf));
            case 5:
                return new VpnException.PollFailure(FfiConverterString.INSTANCE.read(buf));
            case 6:
                return new VpnException.NoNetwork(FfiConverterString.INSTANCE.read(buf));
            case 7:
                return new VpnException.ConfigurationFailure(FfiConverterString.INSTANCE.read(buf));
            case 8:
                return new VpnException.InvalidDnsServers(FfiConverterString.INSTANCE.read(buf));
            case 9:
                return new VpnException.SocketFailure(FfiConverterString.INSTANCE.read(buf));
            default:
                throw new RuntimeException("invalid error enum value, something is very wrong!!");
        }
    }

    @Override
    public void write(VpnException value, ByteBuffer buf) {
        // The instanceof chain must assign the same numbers as read. For example, a NoNetwork
        // exception writes 6, which read maps back to NoNetwork.
        if (value instanceof VpnException.TunnelPollRegistrationFailure) {
            buf.putInt(1);
        } else if (value instanceof VpnException.SourcePollRegistrationFailure) {
            buf.putInt(2);
        } else if (value instanceof VpnException.TunnelWriteFailure) {
            buf.putInt(3);
        } else if (value instanceof VpnException.TunnelReadFailure) {
            buf.putInt(4);
        } else if (value instanceof VpnException.PollFailure) {
            buf.putInt(5);
        } else if (value instanceof VpnException.NoNetwork) {
            buf.putInt(6);
        } else if (value instanceof VpnException.ConfigurationFailure) {
            buf.putInt(7);
        } else if (value instanceof VpnException.InvalidDnsServers) {
            buf.putInt(8);
        } else if (value instanceof VpnException.SocketFailure) {
            buf.putInt(9);
        } else {
            // Reached only for a VpnException subtype not listed above.
            throw new NoWhenBranchMatchedException();
        }
    }
}
