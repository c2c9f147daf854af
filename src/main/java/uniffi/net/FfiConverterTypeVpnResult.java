/*
 * Converts VpnResult enum values to and from a fixed 4-byte integer for the native boundary,
 * through one shared converter. write sends the constant's ordinal plus one, and read subtracts
 * one to pick the entry from values(). lift and lower pass the RustBuffer work to the
 * FfiConverterRustBuffer default implementations, handing them this converter.
 */
package uniffi.net;

import h4.Intrinsics;

import java.nio.ByteBuffer;

public final class FfiConverterTypeVpnResult implements FfiConverterRustBuffer<VpnResult> {
    public static final FfiConverterTypeVpnResult INSTANCE = new FfiConverterTypeVpnResult();

    private FfiConverterTypeVpnResult() {
    }

    @Override
    public long allocationSize(VpnResult value) {
        Intrinsics.f(value, "value");
        // Every value takes exactly 4 bytes, matching the single putInt in write, so the size
        // never depends on which constant is passed.
        return 4L;
    }

    public Object liftAny(RustBuffer.ByValue value) {
        return liftValue(value);
    }

    public VpnResult liftValue(RustBuffer.ByValue value) {
        return (VpnResult) FfiConverterRustBuffer.DefaultImpls.liftRust(this, value);
    }

    @Override
    public VpnResult lift(RustBuffer.ByValue byValue) {
        return (VpnResult) FfiConverterRustBuffer.DefaultImpls.liftRustBuffer(this, byValue);
    }

    public RustBuffer.ByValue lowerAny(Object obj) {
        return lowerValue((VpnResult) obj);
    }

    public RustBuffer.ByValue lowerValue(VpnResult value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerRust(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(VpnResult vpnResult) {
        return FfiConverterRustBuffer.DefaultImpls.lowerRustBuffer(this, vpnResult);
    }

    @Override
    public VpnResult read(ByteBuffer buf) {
        Intrinsics.f(buf, "buf");
        try {
            // Wire values are 1-based: 1 selects values()[0]. A 0, a negative value or one above
            // the entry count gives an out-of-range index, which is caught below.
            return VpnResult.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            throw new RuntimeException("invalid enum value, something is very wrong!!", e);
        }
    }

    @Override
    public void write(VpnResult value, ByteBuffer buf) {
        Intrinsics.f(value, "value");
        Intrinsics.f(buf, "buf");
        // Writes ordinal plus one, so the first constant goes out as 1. Reordering the enum
        // constants changes the numbers sent.
        buf.putInt(value.ordinal() + 1);
    }
}
