package uniffi.net;

import Q3.E_2;

import h4.t_2;

import java.nio.ByteBuffer;

public final class FfiConverterByteArray implements FfiConverterRustBuffer<byte[]> {
    public static final FfiConverterByteArray INSTANCE = new FfiConverterByteArray();

    private FfiConverterByteArray() {
    }

    @Override
    public long allocationSize(byte[] value) {
        t_2.f(value, "value");
        // A 4-byte length prefix plus the raw bytes, e.g. 5 bytes need 9.
        return E_2.b(E_2.b(value.length) + 4L);
    }

    public Object liftAny(RustBuffer.ByValue value) {
        return lift(value);
    }

    /**
     * Goes through liftFromRustBuffer, which frees the buffer after reading.
     */
    public byte[] lift(RustBuffer.ByValue value) {
        return (byte[]) FfiConverterRustBuffer.DefaultImpls.liftRust(this, value);
    }

    @Override
    public byte[] liftFromRustBuffer(RustBuffer.ByValue value) {
        return (byte[]) FfiConverterRustBuffer.DefaultImpls.liftRustBuffer(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(byte[] value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerRustBuffer(this, value);
    }

    @Override
    public byte[] read(ByteBuffer buf) {
        t_2.f(buf, "buf");
        // The prefix is trusted as the length; a negative one throws NegativeArraySizeException
        // and one past the remaining bytes throws BufferUnderflowException.
        byte[] bytes = new byte[buf.getInt()];
        buf.get(bytes);
        return bytes;
    }

    @Override
    public void write(byte[] value, ByteBuffer buf) {
        t_2.f(value, "value");
        t_2.f(buf, "buf");
        buf.putInt(value.length);
        buf.put(value);
    }
}
