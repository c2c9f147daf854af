/*
 * Converts lists of NativeDnsServerContainer objects to a 4-byte count followed by one 8-byte
 * handle per element. read wraps each raw handle in a new container. write sends a clone obtained
 * from uniffiCloneHandle, so each listed object keeps its own handle.
 */
package uniffi.net_bindings;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FfiConverterSequenceTypeNativeDnsServerContainer implements FfiConverterRustBuffer<List<? extends NativeDnsServerContainer>> {
    public static final FfiConverterSequenceTypeNativeDnsServerContainer INSTANCE = new FfiConverterSequenceTypeNativeDnsServerContainer();

    @Override
    public long allocationSize(Object value) {
        List list = (List) value;
        list.getClass();
        ArrayList sizes = new ArrayList(list.size());
        for (Object item : list) {
            ((NativeDnsServerContainer) item).getClass();
            // each container is written as an 8-byte handle
            sizes.add(8L);
        }
        // Example: three containers give 3 * 8 + 4 = 28 bytes, which matches exactly what write
        // emits.
        return CollectionsKt.sumOfLong(sizes) + 4;
    }

    @Override
    public Object liftFromRustBuffer(RustBuffer.ByValue value) {
        return (List) FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public List read(ByteBuffer seq) {
        int count = seq.getInt();
        // A negative count from the buffer makes the ArrayList constructor throw before any
        // element is read.
        List list = new ArrayList(count);
        for (int index = 0; index < count; index++) {
            list.add(new NativeDnsServerContainer(seq.getLong()));
        }
        return list;
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        List<? extends NativeDnsServerContainer> list = (List) value;
        buf.putInt(list.size());
        Iterator<? extends NativeDnsServerContainer> it = list.iterator();
        while (it.hasNext()) {
            NativeDnsServerContainer container = it.next();
            container.getClass();
            buf.putLong(container.uniffiCloneHandle());
        }
    }
}
