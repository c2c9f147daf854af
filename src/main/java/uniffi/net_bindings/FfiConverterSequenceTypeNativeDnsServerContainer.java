package uniffi.net_bindings;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.ULong;
import kotlin.collections.CollectionsKt__IterablesKt;
import kotlin.uuid.UuidKt;

/**
 * Converts a list of NativeDnsServerContainer as a 4-byte count followed by one 8-byte handle per
 * element.
 */
public final class FfiConverterSequenceTypeNativeDnsServerContainer implements FfiConverterRustBuffer<List<? extends NativeDnsServerContainer>> {
    public static final FfiConverterSequenceTypeNativeDnsServerContainer INSTANCE = new FfiConverterSequenceTypeNativeDnsServerContainer();

    @Override
    public long allocationSize_I7RO_PI(List list) {
        list.getClass();
        // Example: three containers reserve 3 × 8 + 4 = 28 bytes.
        ArrayList sizes = new ArrayList(CollectionsKt__IterablesKt.collectionSizeOrDefault(list, 10));
        for (Object item : list) {
            ((NativeDnsServerContainer) item).getClass();
            // each container is written as an 8-byte handle
            sizes.add(new ULong(8L));
        }
        return UuidKt.sumOfULong(sizes) + 4;
    }

    @Override
    public Object liftFromRustBuffer(RustBuffer.ByValue value) {
        return (List) FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public List read(ByteBuffer seq) {
        int count = seq.getInt();
        List list = new ArrayList(count);
        for (int index = 0; index < count; index++) {
            // Each handle read is wrapped as is, without cloning.
            list.add(new NativeDnsServerContainer(seq.getLong()));
        }
        return list;
    }

    @Override
    public void write(List value, ByteBuffer buf) {
        value.getClass();
        buf.putInt(value.size());
        Iterator<? extends NativeDnsServerContainer> it = value.iterator();
        while (it.hasNext()) {
            NativeDnsServerContainer container = it.next();
            container.getClass();
            // Writes a clone of the handle, so each container keeps its own handle and the buffer
            // carries a separate one.
            buf.putLong(container.uniffiCloneHandle());
        }
    }
}
