/*
 * Converts a NativeFilter record to and from a byte buffer as three fields in a fixed order: the
 * title string, the data string, then the filter state tag. Its size is the sum of the three field
 * sizes, with no header of its own.
 */
package uniffi.net;

import java.nio.ByteBuffer;

public final class FfiConverterTypeNativeFilter implements FfiConverterRustBuffer<NativeFilter> {
    public static final FfiConverterTypeNativeFilter INSTANCE = new FfiConverterTypeNativeFilter();

    private FfiConverterTypeNativeFilter() {
    }

    @Override
    public long allocationSize(NativeFilter value) {
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        return ffiConverterString.allocationSize(value.getTitle()) + ffiConverterString.allocationSize(value.getData()) + FfiConverterTypeNativeFilterState.INSTANCE.allocationSize(value.getState());
    }

    @Override
    public NativeFilter lift(RustBuffer.ByValue value) {
        return (NativeFilter) FfiConverterRustBuffer.DefaultImpls.liftRust(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(NativeFilter filter) {
        return FfiConverterRustBuffer.DefaultImpls.lowerRust(this, filter);
    }

    @Override
    public NativeFilter read(ByteBuffer buf) {
        // Java evaluates constructor arguments left to right, so the reads consume title, data and
        // state in the same order that write emits them.
        return new NativeFilter(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterTypeNativeFilterState.INSTANCE.read(buf));
    }

    @Override
    public void write(NativeFilter value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getTitle(), buf);
        FfiConverterString.INSTANCE.write(value.getData(), buf);
        FfiConverterTypeNativeFilterState.INSTANCE.write(value.getState(), buf);
    }
}
