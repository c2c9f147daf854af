/*
 * Carries VpnController objects across the boundary as native pointers. It lowers through
 * uniffiClonePointer, lifts into a new VpnController, and stores the pointer in buffers as an
 * eight-byte long.
 */
package uniffi.net;

import com.sun.jna.Pointer;

import java.nio.ByteBuffer;

public final class FfiConverterTypeVpnController implements FfiConverter<VpnController, Pointer> {
    public static final FfiConverterTypeVpnController INSTANCE = new FfiConverterTypeVpnController();

    private FfiConverterTypeVpnController() {
    }

    @Override
    public long allocationSize(VpnController value) {
        return 8L;
    }

    public Pointer lower(VpnController value) {
        return value.uniffiClonePointer();
    }

    public VpnController lift(Pointer value) {
        return new VpnController(value);
    }

    @Override
    public VpnController read(ByteBuffer buf) {
        return lift(new Pointer(buf.getLong()));
    }

    @Override
    public void write(VpnController value, ByteBuffer buf) {
        // Writes the raw address from Pointer.nativeValue, the same long that read turns back into
        // a Pointer.
        buf.putLong(Pointer.nativeValue(lower(value)));
    }
}
