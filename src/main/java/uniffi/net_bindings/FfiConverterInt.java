/*
 * Passes 32-bit ints unchanged as four bytes in the buffer's byte order, which
 * FfiConverter.DefaultImpls.lower sets to big-endian. The Object overrides cast to Integer and
 * unbox it, so a null value throws NullPointerException.
 */
package uniffi.net_bindings;

import java.nio.ByteBuffer;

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
        return lift(buf.getInt());
    }

    public void writeInt(int value, ByteBuffer buf) {
        buf.putInt(value);
    }

    @Override
    public long allocationSize(Object value) {
        return intSize((Integer) value);
    }

    @Override
    public void write(Object value, ByteBuffer byteBuffer) {
        writeInt((Integer) value, byteBuffer);
    }
}
