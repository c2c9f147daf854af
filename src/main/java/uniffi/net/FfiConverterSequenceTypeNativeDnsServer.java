/*
 * Serializes a list of NativeDnsServer as a 4-byte element count followed by each element as
 * FfiConverterTypeNativeDnsServer writes it, which is an 8-byte pointer address. write and read
 * walk the list in order, so elements come back in the order they were written. For three servers,
 * write puts 4 + 3 × 8 = 28 bytes.
 */
package uniffi.net;

import Q3.E_2;

import R3.d0_2;

import h4.t_2;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FfiConverterSequenceTypeNativeDnsServer implements FfiConverterRustBuffer<List<? extends NativeDnsServer>> {
    public static final FfiConverterSequenceTypeNativeDnsServer INSTANCE = new FfiConverterSequenceTypeNativeDnsServer();

    private FfiConverterSequenceTypeNativeDnsServer() {
    }

    @Override
    public long allocationSize(List value) {
        t_2.f(value, "value");
        Collection arrayList = new ArrayList<>(R3.t_2.v(value, 10));
        for (NativeDnsServer nativeDnsServer : (List<NativeDnsServer>) value) {
            arrayList.add(E_2.a(FfiConverterTypeNativeDnsServer.INSTANCE.allocationSize(nativeDnsServer)));
        }
        // 4 bytes for the element count plus the size of every element
        return E_2.b(4L + d0_2.a(arrayList));
    }

    @Override
    public List liftFromRustBuffer(RustBuffer.ByValue value) {
        return (List) FfiConverterRustBuffer.DefaultImpls.liftRustBuffer(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List list) {
        return FfiConverterRustBuffer.DefaultImpls.lowerRustBuffer(this, list);
    }

    @Override
    public List read(ByteBuffer buf) {
        t_2.f(buf, "buf");
        // The count is read as a signed int. A negative count makes the ArrayList constructor
        // throw IllegalArgumentException, and zero returns an empty list without reading further.
        int size = buf.getInt();
        ArrayList arrayList = new ArrayList<>(size);
        for (int index = 0; index < size; index++) {
            arrayList.add(FfiConverterTypeNativeDnsServer.INSTANCE.read(buf));
        }
        return arrayList;
    }

    @Override
    public void write(List value, ByteBuffer buf) {
        t_2.f(value, "value");
        t_2.f(buf, "buf");
        // The count goes first so that read knows how many elements to decode.
        buf.putInt(value.size());
        for (NativeDnsServer nativeDnsServer : (List<NativeDnsServer>) value) {
            FfiConverterTypeNativeDnsServer.INSTANCE.write(nativeDnsServer, buf);
        }
    }
}
