/*
 * Converts VpnConfigurationResult, a five-variant result, as a four-byte tag followed by any
 * payload. Tags 1 to 3 (NoNetwork, BuilderFailure, InvalidDnsServers) carry nothing, 4
 * (Interrupted) carries a VpnResult, and 5 (Success) carries an int code then a NativeDnsServer
 * sequence. Besides lift and lower, it offers lowerObject and lowerIntoRustBuffer, which go
 * through the lowerRustBuffer default. lowerObject takes an untyped Object and casts it, so
 * passing any other type fails with a ClassCastException.
 */
package uniffi.net;

import kotlin.NoWhenBranchMatchedException;

import java.nio.ByteBuffer;

public final class FfiConverterTypeVpnConfigurationResult implements FfiConverterRustBuffer<VpnConfigurationResult> {
    public static final FfiConverterTypeVpnConfigurationResult INSTANCE = new FfiConverterTypeVpnConfigurationResult();

    private FfiConverterTypeVpnConfigurationResult() {
    }

    @Override
    public long allocationSize(VpnConfigurationResult value) {
        // The three payload-free variants need only the four-byte tag.
        if (value instanceof VpnConfigurationResult.NoNetwork) {
            return 4;
        } else if (value instanceof VpnConfigurationResult.BuilderFailure) {
            return 4;
        } else if (value instanceof VpnConfigurationResult.InvalidDnsServers) {
            return 4;
        } else if (value instanceof VpnConfigurationResult.Interrupted) {
            return 4L + FfiConverterTypeVpnResult.INSTANCE.allocationSize(((VpnConfigurationResult.Interrupted) value).getResult());
        } else if (value instanceof VpnConfigurationResult.Success) {
            // Success adds two parts to the tag, in the order write emits them: the code's size
            // from intSize, then the size the sequence converter reports for the items.
            return 4L + FfiConverterInt.INSTANCE.intSize(((VpnConfigurationResult.Success) value).getCode()) + FfiConverterSequenceTypeNativeDnsServer.INSTANCE.allocationSize(((VpnConfigurationResult.Success) value).getItems());
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public VpnConfigurationResult lift(RustBuffer.ByValue value) {
        return (VpnConfigurationResult) FfiConverterRustBuffer.DefaultImpls.liftRust(this, value);
    }

    public RustBuffer.ByValue lowerObject(Object o) {
        return lowerIntoRustBuffer((VpnConfigurationResult) o);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(VpnConfigurationResult result) {
        return FfiConverterRustBuffer.DefaultImpls.lowerRustBuffer(this, result);
    }

    @Override
    public RustBuffer.ByValue lower(VpnConfigurationResult result) {
        return FfiConverterRustBuffer.DefaultImpls.lowerRust(this, result);
    }

    @Override
    public VpnConfigurationResult read(ByteBuffer buf) {
        // Unit variants come back as their shared singletons, while Interrupted and Success are
        // rebuilt from their payloads.
        switch (buf.getInt()) {
            case 1:
                return VpnConfigurationResult.NoNetwork.INSTANCE;
            case 2:
                return VpnConfigurationResult.BuilderFailure.INSTANCE;
            case 3:
                return VpnConfigurationResult.InvalidDnsServers.INSTANCE;
            case 4:
                return new VpnConfigurationResult.Interrupted(FfiConverterTypeVpnResult.INSTANCE.read(buf));
            case 5:
                // Argument order matters here: the code is read before the server list, matching
                // write.
                return new VpnConfigurationResult.Success(FfiConverterInt.INSTANCE.read(buf), FfiConverterSequenceTypeNativeDnsServer.INSTANCE.read(buf));
            default:
                throw new RuntimeException("invalid enum value, something is very wrong!!");
        }
    }

    @Override
    public void write(VpnConfigurationResult value, ByteBuffer buf) {
        if (value instanceof VpnConfigurationResult.NoNetwork) {
            buf.putInt(1);
        } else if (value instanceof VpnConfigurationResult.BuilderFailure) {
            buf.putInt(2);
        } else if (value instanceof VpnConfigurationResult.InvalidDnsServers) {
            buf.putInt(3);
        } else if (value instanceof VpnConfigurationResult.Interrupted) {
            buf.putInt(4);
            FfiConverterTypeVpnResult.INSTANCE.write(((VpnConfigurationResult.Interrupted) value).getResult(), buf);
        } else if (value instanceof VpnConfigurationResult.Success) {
            buf.putInt(5);
            // The code must precede the item list, because read expects the int first and would
            // misread both fields if the order differed.
            FfiConverterInt.INSTANCE.writeInt(((VpnConfigurationResult.Success) value).getCode(), buf);
            FfiConverterSequenceTypeNativeDnsServer.INSTANCE.write(((VpnConfigurationResult.Success) value).getItems(), buf);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
