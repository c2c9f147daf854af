/*
 * Serializes a list of NativeFilter as a 4-byte element count followed by each element, in list
 * order, as FfiConverterTypeNativeFilter writes it. read rebuilds an ArrayList of the same length
 * in the same order. Lifting and lowering whole buffers go through the shared
 * FfiConverterRustBuffer helpers, and lowerAny casts an untyped Object to List before lowering it.
 */
package uniffi.net;

import Q3.E_2;

import R3.d0_2;

import h4.t_2;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FfiConverterSequenceTypeNativeFilter implements FfiConverterRustBuffer<List<? extends NativeFilter>> {
    public static final FfiConverterSequenceTypeNativeFilter INSTANCE = new FfiConverterSequenceTypeNativeFilter();

    private FfiConverterSequenceTypeNativeFilter() {
    }

    @Override
    public long allocationSize(List value) {
        t_2.f(value, "value");
        Collection arrayList = new ArrayList<>(R3.t_2.v(value, 10));
        for (NativeFilter nativeFilter : (List<NativeFilter>) value) {
            arrayList.add(E_2.a(FfiConverterTypeNativeFilter.INSTANCE.allocationSize(nativeFilter)));
        }
        // 4 bytes for the element count plus the size of every element
        return E_2.b(4L + d0_2.a(arrayList));
    }

    @Override
    public List liftFromRustBuffer(RustBuffer.ByValue value) {
        return (List) FfiConverterRustBuffer.DefaultImpls.liftRustBuffer(this, value);
    }

    /**
     * A value that is not a List fails this cast with ClassCastException.
     */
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
        // A negative count makes the ArrayList constructor throw IllegalArgumentException; a count
        // of zero returns an empty list without reading further.
        int size = buf.getInt();
        ArrayList arrayList = new ArrayList<>(size);
        for (int index = 0; index < size; index++) {
            arrayList.add(FfiConverterTypeNativeFilter.INSTANCE.read(buf));
        }
        return arrayList;
    }

    @Override
    public void write(List value, ByteBuffer buf) {
        t_2.f(value, "value");
        t_2.f(buf, "buf");
        buf.putInt(value.size());
        for (NativeFilter nativeFilter : (List<NativeFilter>) value) {
            FfiConverterTypeNativeFilter.INSTANCE.write(nativeFilter, buf);
        }
    }
}
