/*
 * Converts lists of FilterBinding to and from the sequence layout used inside a RustBuffer. The
 * layout is a 4-byte element count, then for each element the title string, the data string and a
 * 4-byte state stored as ordinal plus one. allocationSize sums per-element estimates from
 * FfiConverterTypeFilterBinding. read rebuilds each element inline, and write emits the same
 * fields in the same order, so the three methods must change together.
 */
package uniffi.net_bindings;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FfiConverterSequenceTypeFilterBinding implements FfiConverterRustBuffer<List<? extends FilterBinding>> {
    public static final FfiConverterSequenceTypeFilterBinding INSTANCE = new FfiConverterSequenceTypeFilterBinding();

    @Override
    public long allocationSize(Object value) {
        List<? extends FilterBinding> list = (List<? extends FilterBinding>) value;
        // Forces a NullPointerException on a null list before any sizing starts.
        list.getClass();
        ArrayList sizes = new ArrayList(list.size());
        for (FilterBinding item : list) {
            sizes.add(FfiConverterTypeFilterBinding.allocationSizeOf(item));
        }
        // element sizes plus the 4-byte element count
        return CollectionsKt.sumOfLong(sizes) + 4;
    }

    @Override
    public Object liftFromRustBuffer(RustBuffer.ByValue value) {
        return (List) FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
        List<? extends FilterBinding> list = (List) value;
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(list);
    }

    @Override
    public Object read(ByteBuffer buf) {
        int len = buf.getInt();
        List result = new ArrayList(len);
        for (int i = 0; i < len; i++) {
            // Java evaluates constructor arguments left to right, so title, data and state are
            // consumed in the order write produced them. Example: one filter with title "a" and
            // data "bc" is estimated at (3+4)+(6+4)+4+4 = 25 bytes and written as 4+(4+1)+(4+2)+4
            // = 19.
            FilterBinding filter = new FilterBinding(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterTypeFilterStateBinding.readState(buf));
            result.add(filter);
        }
        return result;
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        List<? extends FilterBinding> list = (List) value;
        list.getClass();
        // The count goes first so read can size its list before decoding any element.
        buf.putInt(list.size());
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            FilterBinding filter = (FilterBinding) iterator.next();
            FfiConverterString.INSTANCE.write(filter.title, buf);
            FfiConverterString.INSTANCE.write(filter.data, buf);
            buf.putInt(filter.state.ordinal() + 1);
        }
    }
}
