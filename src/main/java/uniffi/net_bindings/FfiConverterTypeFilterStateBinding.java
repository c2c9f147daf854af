/*
 * Converts FilterStateBinding enum values to a 4-byte integer equal to the ordinal plus one.
 * readState reverses this by indexing the enum's entries, and the filter converters call it
 * directly.
 */
package uniffi.net_bindings;

import java.nio.ByteBuffer;

public final class FfiConverterTypeFilterStateBinding implements FfiConverterRustBuffer<FilterStateBinding> {

    // Enum values are written 1-based.
    public static FilterStateBinding readState(ByteBuffer buf) {
        try {
            // Wire value 1 selects entry 0. A value of 0, a negative value or one past the last
            // entry falls outside the list and becomes the RuntimeException below.
            return (FilterStateBinding) FilterStateBinding.getEntries().get(buf.getInt() - 1);
        } catch (IndexOutOfBoundsException e) {
            throw new RuntimeException("invalid enum value, something is very wrong!!", e);
        }
    }

    @Override
    public FilterStateBinding read(ByteBuffer buf) {
        return readState(buf);
    }

    @Override
    public long allocationSize(Object value) {
        ((FilterStateBinding) value).getClass();
        return 4;
    }

    @Override
    public Object liftFromRustBuffer(RustBuffer.ByValue value) {
        return (FilterStateBinding) FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        FilterStateBinding state = (FilterStateBinding) value;
        state.getClass();
        buf.putInt(state.ordinal() + 1);
    }
}
