package uniffi.net;

import h4.t_2;

import java.nio.ByteBuffer;

/**
 * Ints travel as 4 bytes in the buffer's byte order; lift returns the value unchanged.
 */
public final class FfiConverterInt implements FfiConverter<Integer, Integer> {
    public static final FfiConverterInt INSTANCE = new FfiConverterInt();

    private FfiConverterInt() {
    }

    public long intSize(int value) {
        return 4L;
    }

    public Integer lift(int value) {
        return value;
    }

    @Override
    public Integer read(ByteBuffer buf) {
        t_2.f(buf, "buf");
        return lift(buf.getInt());
    }

    public void writeInt(int value, ByteBuffer buf) {
        t_2.f(buf, "buf");
        buf.putInt(value);
    }

    @Override
    public long allocationSize(Integer value) {
        // A null Integer throws here when unboxed.
        return intSize(value.intValue());
    }

    @Override
    public void write(Integer value, ByteBuffer byteBuffer) {
        writeInt(value.intValue(), byteBuffer);
    }
}
