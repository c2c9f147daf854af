/*
 * Converts a single FilterBinding using the same layout as one element of the sequence converter:
 * the title string, the data string, then the state as a 4-byte ordinal plus one. allocationSizeOf
 * is static so the sequence converter can reuse it.
 */
package uniffi.net_bindings;

import java.nio.ByteBuffer;

public final class FfiConverterTypeFilterBinding implements FfiConverterRustBuffer<FilterBinding> {

    /**
     * Example: title "ab" with empty data estimates (2*3+4) + (0+4) + 4 = 18 bytes.
     */
    public static long allocationSizeOf(FilterBinding value) {
        value.getClass();
        // title and data strings plus the 4-byte state
        return FfiConverterString.INSTANCE.allocationSize(value.title) + FfiConverterString.INSTANCE.allocationSize(value.data) + 4;
    }

    @Override
    public long allocationSize(Object value) {
        return allocationSizeOf((FilterBinding) value);
    }

    @Override
    public Object liftFromRustBuffer(RustBuffer.ByValue value) {
        return (FilterBinding) FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public Object read(ByteBuffer buf) {
        // Arguments are evaluated left to right, matching the order write emits title, data and
        // state.
        return new FilterBinding(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterTypeFilterStateBinding.readState(buf));
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        FilterBinding binding = (FilterBinding) value;
        binding.getClass();
        FfiConverterString.INSTANCE.write(binding.title, buf);
        FfiConverterString.INSTANCE.write(binding.data, buf);
        buf.putInt(binding.state.ordinal() + 1);
    }
}
