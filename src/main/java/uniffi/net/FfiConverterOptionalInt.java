package uniffi.net;

import Q3.E_2;

import h4.t_2;

import java.nio.ByteBuffer;

/**
 * A 1-byte tag, 0 for null and 1 for present, followed by the int when present.
 */
public final class FfiConverterOptionalInt implements FfiConverterRustBuffer<Integer> {
    public static final FfiConverterOptionalInt INSTANCE = new FfiConverterOptionalInt();

    private FfiConverterOptionalInt() {
    }

    @Override
    public long allocationSize(Integer num) {
        // null takes 1 byte; a present value takes 5, the tag plus the 4-byte int.
        if (num == null) {
            return 1L;
        }
        return E_2.b(FfiConverterInt.INSTANCE.intSize(num) + 1L);
    }

    @Override
    public Integer liftFromRustBuffer(RustBuffer.ByValue value) {
        return (Integer) FfiConverterRustBuffer.DefaultImpls.liftRustBuffer(this, value);
    }

    public RustBuffer.ByValue lower(Integer num) {
        return FfiConverterRustBuffer.DefaultImpls.lowerRust(this, num);
    }

    /**
     * Throws ClassCastException for anything but an Integer or null.
     */
    public RustBuffer.ByValue lowerAny(Object value) {
        return lower((Integer) value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Integer num) {
        return FfiConverterRustBuffer.DefaultImpls.lowerRustBuffer(this, num);
    }

    @Override
    public Integer read(ByteBuffer buf) {
        t_2.f(buf, "buf");
        // Any nonzero tag is read as present.
        return buf.get() == ((byte) 0) ? null : Integer.valueOf(FfiConverterInt.INSTANCE.read(buf));
    }

    @Override
    public void write(Integer num, ByteBuffer buf) {
        t_2.f(buf, "buf");
        if (num == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterInt.INSTANCE.writeInt(num, buf);
        }
    }
}
