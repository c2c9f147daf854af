/*
 * Serializes an optional block logger as a presence tag followed by the logger's own encoding, and
 * hands the logger part to FfiConverterTypeBlockLoggerBinding for both reading and writing.
 */
package uniffi.net_bindings;

import java.nio.ByteBuffer;

/**
 * A 1-byte tag, 0 for null and 1 for present, followed by the logger's 8-byte handle when present.
 */
public final class FfiConverterOptionalTypeBlockLoggerBinding implements FfiConverterRustBuffer<BlockLoggerBinding> {
    public static final FfiConverterOptionalTypeBlockLoggerBinding INSTANCE = new FfiConverterOptionalTypeBlockLoggerBinding();

    @Override
    public long allocationSize(Object value) {
        // Example: null takes 1 byte and a logger takes 1 + 8 = 9; this must match what write puts
        // into the buffer.
        return value == null ? 1L : 9L;
    }

    @Override
    public Object read(ByteBuffer buf) {
        return buf.get() == (byte) 0 ? null : FfiConverterTypeBlockLoggerBinding.INSTANCE.read(buf);
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterTypeBlockLoggerBinding.INSTANCE.write(value, buf);
        }
    }
}
