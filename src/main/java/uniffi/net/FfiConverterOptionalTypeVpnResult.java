/*
 * Serializes an optional VpnResult as a one-byte tag, 0 for null and 1 otherwise, followed when
 * present by the encoding from FfiConverterTypeVpnResult. allocationSize, write and read share
 * this layout and must change together. Lifting and lowering whole buffers go through the shared
 * FfiConverterRustBuffer helpers.
 */
package uniffi.net;

import Q3.E_2;

import h4.t_2;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeVpnResult implements FfiConverterRustBuffer<VpnResult> {
    public static final FfiConverterOptionalTypeVpnResult INSTANCE = new FfiConverterOptionalTypeVpnResult();

    private FfiConverterOptionalTypeVpnResult() {
    }

    @Override
    public long allocationSize(VpnResult vpnResult) {
        if (vpnResult == null) {
            return 1L;
        }
        // The size is one tag byte plus the VpnResult's own size.
        return E_2.b(FfiConverterTypeVpnResult.INSTANCE.allocationSize(vpnResult) + 1L);
    }

    @Override
    public VpnResult liftFromRustBuffer(RustBuffer.ByValue value) {
        return (VpnResult) FfiConverterRustBuffer.DefaultImpls.liftRustBuffer(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(VpnResult vpnResult) {
        return FfiConverterRustBuffer.DefaultImpls.lowerRustBuffer(this, vpnResult);
    }

    @Override
    public VpnResult read(ByteBuffer buf) {
        t_2.f(buf, "buf");
        // A zero tag yields null without reading further; any other byte means a value follows.
        return buf.get() == ((byte) 0) ? (VpnResult) null : FfiConverterTypeVpnResult.INSTANCE.read(buf);
    }

    @Override
    public void write(VpnResult vpnResult, ByteBuffer buf) {
        t_2.f(buf, "buf");
        if (vpnResult == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterTypeVpnResult.INSTANCE.write(vpnResult, buf);
        }
    }
}
