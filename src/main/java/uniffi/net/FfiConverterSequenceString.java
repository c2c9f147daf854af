package uniffi.net;

import Q3.E_2;

import R3.d0_2;

import h4.t_2;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A 4-byte element count, followed by each string with its own length prefix.
 */
public final class FfiConverterSequenceString implements FfiConverterRustBuffer<List<? extends String>> {
    public static final FfiConverterSequenceString INSTANCE = new FfiConverterSequenceString();

    private FfiConverterSequenceString() {
    }

    @Override
    public long allocationSize(List value) {
        t_2.f(value, "value");
        // Each element is sized separately, e.g. a list with one 2-char and one 1-char string
        // totals 4 + 10 + 7 = 21 bytes, and an empty list 4.
        Collection arrayList = new ArrayList<>(R3.t_2.v(value, 10));
        for (String str : (List<String>) value) {
            arrayList.add(E_2.a(FfiConverterString.INSTANCE.allocationSize(str)));
        }
        // 4 bytes for the element count plus the size of every element
        return E_2.b(4L + d0_2.a(arrayList));
    }

    @Override
    public List liftFromRustBuffer(RustBuffer.ByValue value) {
        return (List) FfiConverterRustBuffer.DefaultImpls.liftRustBuffer(this, value);
    }

    public RustBuffer.ByValue lowerAny(Object value) {
        return lower((List) value);
    }

    public RustBuffer.ByValue lower(List list) {
        return FfiConverterRustBuffer.DefaultImpls.lowerRust(this, list);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List list) {
        return FfiConverterRustBuffer.DefaultImpls.lowerRustBuffer(this, list);
    }

    @Override
    public List read(ByteBuffer buf) {
        t_2.f(buf, "buf");
        // The count is trusted; a negative one makes the ArrayList constructor throw
        // IllegalArgumentException.
        int size = buf.getInt();
        ArrayList arrayList = new ArrayList<>(size);
        for (int index = 0; index < size; index++) {
            arrayList.add(FfiConverterString.INSTANCE.read(buf));
        }
        return arrayList;
    }

    @Override
    public void write(List value, ByteBuffer buf) {
        t_2.f(value, "value");
        t_2.f(buf, "buf");
        // Elements are written in list order and read back in that same order.
        buf.putInt(value.size());
        for (String str : (List<String>) value) {
            FfiConverterString.INSTANCE.write(str, buf);
        }
    }
}
