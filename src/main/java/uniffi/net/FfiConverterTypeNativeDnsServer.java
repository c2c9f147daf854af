/*
 * Passes NativeDnsServer objects over the FFI as native pointers. lower returns the object's
 * pointer, and lift wraps a pointer in a new NativeDnsServer. Inside buffers the pointer's address
 * travels as an 8-byte long, matching the fixed allocationSize of 8.
 */
package uniffi.net;

import com.sun.jna.Pointer;

import h4.t_2;

import java.nio.ByteBuffer;

public final class FfiConverterTypeNativeDnsServer implements FfiConverter<NativeDnsServer, Pointer> {
    public static final FfiConverterTypeNativeDnsServer INSTANCE = new FfiConverterTypeNativeDnsServer();

    private FfiConverterTypeNativeDnsServer() {
    }

    @Override
    public long allocationSize(NativeDnsServer value) {
        t_2.f(value, "value");
        return 8L;
    }

    public NativeDnsServer lift(Pointer value) {
        t_2.f(value, "value");
        return new NativeDnsServer(value);
    }

    public Pointer lower(NativeDnsServer value) {
        t_2.f(value, "value");
        return value.getPointer();
    }

    @Override
    public NativeDnsServer read(ByteBuffer buf) {
        t_2.f(buf, "buf");
        // Each read creates a fresh wrapper, so two reads of one address give distinct instances.
        return lift(new Pointer(buf.getLong()));
    }

    @Override
    public void write(NativeDnsServer value, ByteBuffer buf) {
        t_2.f(value, "value");
        t_2.f(buf, "buf");
        buf.putLong(Pointer.nativeValue(lower(value)));
    }
}
