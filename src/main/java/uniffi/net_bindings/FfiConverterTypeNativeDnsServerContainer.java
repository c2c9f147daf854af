/*
 * Converts NativeDnsServerContainer objects to 8-byte handles. read wraps a raw handle in a new
 * object, while write sends a clone from uniffiCloneHandle instead of the object's own handle.
 */
package uniffi.net_bindings;

import java.nio.ByteBuffer;

public final class FfiConverterTypeNativeDnsServerContainer implements FfiConverter<NativeDnsServerContainer, Long> {

    @Override
    public long allocationSize(Object value) {
        ((NativeDnsServerContainer) value).getClass();
        return 8;
    }

    @Override
    public NativeDnsServerContainer read(ByteBuffer buf) {
        return new NativeDnsServerContainer(buf.getLong());
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        NativeDnsServerContainer container = (NativeDnsServerContainer) value;
        container.getClass();
        buf.putLong(container.uniffiCloneHandle());
    }
}
