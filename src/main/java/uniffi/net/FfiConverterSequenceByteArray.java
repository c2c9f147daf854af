/*
 * Converts a list of byte arrays to and from a byte buffer laid out as a 4-byte element count
 * followed by each array in order, with each element handled by FfiConverterByteArray.
 * allocationSize totals the element sizes plus the count. lift and lower pass the work to the
 * shared FfiConverterRustBuffer default implementations.
 */
package uniffi.net;

import boxing.Boxing;

import collections.CollectionUtils;
import collections.Sums;

import preconditions.Preconditions;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class FfiConverterSequenceByteArray implements FfiConverterRustBuffer<List<? extends byte[]>> {
    /**
     * Holds no state, so one shared instance serves all callers.
     */
    public static final FfiConverterSequenceByteArray INSTANCE = new FfiConverterSequenceByteArray();

    private FfiConverterSequenceByteArray() {
    }

    @Override
    public long allocationSize(List value) {
        Preconditions.checkNotNullParameter(value, "value");
        Collection collection = new ArrayList(CollectionUtils.collectionSizeOrDefault(value, 10));
        Iterator it = value.iterator();
        while (it.hasNext()) {
            // For example, two elements sized 7 and 9 make the sum 16, so the method returns 4 +
            // 16 = 20.
            collection.add(Boxing.box(FfiConverterByteArray.INSTANCE.allocationSize((byte[]) it.next())));
        }
        // 4 bytes for the element count, followed by each element's size
        return Boxing.of(4L + Sums.sum(collection));
    }

    @Override // uniffi.net.FfiConverterRustBuffer
    public List lift(RustBuffer.ByValue byValue) throws InternalException {
        return (List) FfiConverterRustBuffer.DefaultImpls.liftRust(this, byValue);
    }

    /**
     * Casts without a check, so an argument that is not a List throws ClassCastException.
     */
    public RustBuffer.ByValue lowerUnchecked(Object obj) {
        return lowerList((List) obj);
    }

    public RustBuffer.ByValue lowerList(List list) {
        return FfiConverterRustBuffer.DefaultImpls.lowerRustBuffer(this, list);
    }

    @Override // uniffi.net.FfiConverterRustBuffer
    public RustBuffer.ByValue lower(List list) {
        return FfiConverterRustBuffer.DefaultImpls.lowerRust(this, list);
    }

    @Override // uniffi.net.FfiConverterRustBuffer
    public List read(ByteBuffer buf) {
        Preconditions.checkNotNullParameter(buf, "buf");
        // The count must come first, matching the order in which write puts it.
        int i = buf.getInt();
        // A negative count makes the ArrayList constructor throw IllegalArgumentException.
        List mutableList = new ArrayList(i);
        int i2 = 0;
        while (i2 < i) {
            i2++;
            // Each element read moves the buffer position forward, so the arrays are taken in the
            // order they were written.
            mutableList.add(FfiConverterByteArray.INSTANCE.read(buf));
        }
        return mutableList;
    }

    @Override // uniffi.net.FfiConverterRustBuffer
    public void write(List value, ByteBuffer buf) {
        Preconditions.checkNotNullParameter(value, "value");
        Preconditions.checkNotNullParameter(buf, "buf");
        // The count is written before the elements so that read can size its list first.
        buf.putInt(value.size());
        Iterator it = value.iterator();
        while (it.hasNext()) {
            FfiConverterByteArray.INSTANCE.write((byte[]) it.next(), buf);
        }
    }
}
