/*
 * Serializes a list of strings as a 4-byte count followed by each string, in list order, as
 * FfiConverterString writes it. read rebuilds an ArrayList of the same size. allocationSize adds 4
 * to the sum of the per-string estimates, so two strings estimated at 10 and 15 bytes give 29.
 */
package uniffi.net_bindings;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class FfiConverterSequenceString implements FfiConverterRustBuffer<List<? extends String>> {
    public static final FfiConverterSequenceString INSTANCE = new FfiConverterSequenceString();

    private FfiConverterSequenceString() {
    }

    @Override
    public long allocationSize(Object value) {
        long total = 0L;
        for (String str : (List<String>) value) {
            total += FfiConverterString.INSTANCE.allocationSize(str);
        }
        // 4 bytes for the element count plus the size of every element
        return 4L + total;
    }

    @Override
    public List read(ByteBuffer buf) {
        // A negative count throws IllegalArgumentException from the ArrayList constructor.
        int size = buf.getInt();
        ArrayList arrayList = new ArrayList<>(size);
        for (int index = 0; index < size; index++) {
            arrayList.add(FfiConverterString.INSTANCE.read(buf));
        }
        return arrayList;
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        List<String> list = (List<String>) value;
        buf.putInt(list.size());
        for (String str : list) {
            FfiConverterString.INSTANCE.write(str, buf);
        }
    }
}
