/*
 * Encodes a byte array as a 4-byte length followed by the raw bytes, so allocationSize is exact: a
 * 10-byte array takes 14 bytes.
 */
package uniffi.net_bindings;

import java.nio.ByteBuffer;

public final class FfiConverterByteArray implements FfiConverterRustBuffer<byte[]> {
    public static final FfiConverterByteArray INSTANCE = new FfiConverterByteArray();

    private FfiConverterByteArray() {
    }

    @Override
    public long allocationSize(Object value) {
        return ((byte[]) value).length + 4L;
    }

    @Override
    public byte[] read(ByteBuffer buf) {
        // A negative length read from the buffer throws NegativeArraySizeException.
        byte[] bytes = new byte[buf.getInt()];
        buf.get(bytes);
        return bytes;
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        buf.putInt(((byte[]) value).length);
        buf.put((byte[]) value);
    }
}
