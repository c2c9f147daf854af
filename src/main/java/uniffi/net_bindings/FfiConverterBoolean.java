/*
 * Encodes booleans as a single byte, 1 for true and 0 for false. The Object overrides cast to
 * Boolean and unbox it, so a null value throws NullPointerException.
 */
package uniffi.net_bindings;

import java.nio.ByteBuffer;

public final class FfiConverterBoolean implements FfiConverter<Boolean, Byte> {
    public static final FfiConverterBoolean INSTANCE = new FfiConverterBoolean();

    private FfiConverterBoolean() {
    }

    public long sizeOfBoolean(boolean value) {
        return 1L;
    }

    public Boolean lift(byte value) {
        // Any nonzero byte, such as 2 or -1, lifts to true.
        return value != 0;
    }

    public Byte lower(boolean value) {
        return value ? (byte) 1 : (byte) 0;
    }

    @Override
    public Boolean read(ByteBuffer buf) {
        return lift(buf.get());
    }

    public void writeBoolean(boolean value, ByteBuffer buf) {
        buf.put(lower(value).byteValue());
    }

    @Override
    public long allocationSize(Object value) {
        return sizeOfBoolean((Boolean) value);
    }

    @Override
    public void write(Object value, ByteBuffer byteBuffer) {
        writeBoolean((Boolean) value, byteBuffer);
    }
}
