/*
 * Encodes a nullable Integer as a one-byte tag, 0 for null and 1 otherwise, followed when present
 * by the 4-byte int. So null takes 1 byte and 7 takes 5.
 */
package uniffi.net_bindings;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalInt implements FfiConverterRustBuffer<Integer> {
    public static final FfiConverterOptionalInt INSTANCE = new FfiConverterOptionalInt();

    private FfiConverterOptionalInt() {
    }

    @Override
    public long allocationSize(Object num) {
        if (num == null) {
            return 1L;
        }
        return FfiConverterInt.INSTANCE.intSize((Integer) num) + 1L;
    }

    @Override
    public Integer read(ByteBuffer buf) {
        // Only a zero tag means null; any other byte is read as present.
        return buf.get() == ((byte) 0) ? null : Integer.valueOf(FfiConverterInt.INSTANCE.read(buf));
    }

    @Override
    public void write(Object num, ByteBuffer buf) {
        if (num == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterInt.INSTANCE.writeInt((Integer) num, buf);
        }
    }
}
