/*
 * Serializes an optional BlockLoggerCallback as a one-byte presence tag, 0 for null and 1
 * otherwise. When the callback is present, the tag is followed by the encoding from
 * FfiConverterTypeBlockLoggerCallback. allocationSize, write and read all follow this layout, so a
 * change to one needs the same change in the others. Lifting and lowering whole buffers go through
 * the shared FfiConverterRustBuffer helpers.
 */
package uniffi.net;

import Q3.E_2;

import h4.t_2;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeBlockLoggerCallback implements FfiConverterRustBuffer<BlockLoggerCallback> {
    public static final FfiConverterOptionalTypeBlockLoggerCallback INSTANCE = new FfiConverterOptionalTypeBlockLoggerCallback();

    private FfiConverterOptionalTypeBlockLoggerCallback() {
    }

    @Override
    public long allocationSize(BlockLoggerCallback blockLoggerCallback) {
        if (blockLoggerCallback == null) {
            return 1L;
        }
        // The tag adds one byte on top of the callback's own size.
        return E_2.b(FfiConverterTypeBlockLoggerCallback.INSTANCE.allocationSize(blockLoggerCallback) + 1L);
    }

    @Override
    public BlockLoggerCallback liftFromRustBuffer(RustBuffer.ByValue value) {
        return (BlockLoggerCallback) FfiConverterRustBuffer.DefaultImpls.liftRustBuffer(this, value);
    }

    /**
     * A value that is not a BlockLoggerCallback fails the cast with ClassCastException.
     */
    public RustBuffer.ByValue lowerAny(Object value) {
        return lower((BlockLoggerCallback) value);
    }

    public RustBuffer.ByValue lower(BlockLoggerCallback blockLoggerCallback) {
        return FfiConverterRustBuffer.DefaultImpls.lowerRust(this, blockLoggerCallback);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(BlockLoggerCallback blockLoggerCallback) {
        return FfiConverterRustBuffer.DefaultImpls.lowerRustBuffer(this, blockLoggerCallback);
    }

    @Override
    public BlockLoggerCallback read(ByteBuffer buf) {
        t_2.f(buf, "buf");
        // Only a zero tag means null; any other byte counts as present, and the callback is read
        // next.
        return buf.get() == ((byte) 0) ? (BlockLoggerCallback) null : (BlockLoggerCallback) FfiConverterTypeBlockLoggerCallback.INSTANCE.read(buf);
    }

    @Override
    public void write(BlockLoggerCallback blockLoggerCallback, ByteBuffer buf) {
        t_2.f(buf, "buf");
        if (blockLoggerCallback == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterTypeBlockLoggerCallback.INSTANCE.write(blockLoggerCallback, buf);
        }
    }
}
