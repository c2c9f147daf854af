/*
 * Stores a NativeFilterState enum as a four-byte, one-based ordinal: write puts the ordinal plus
 * one, and read subtracts one to index values().
 */
package uniffi.net;

import java.nio.ByteBuffer;

public final class FfiConverterTypeNativeFilterState implements FfiConverterRustBuffer<NativeFilterState> {
    public static final FfiConverterTypeNativeFilterState INSTANCE = new FfiConverterTypeNativeFilterState();

    private FfiConverterTypeNativeFilterState() {
    }

    @Override
    public long allocationSize(NativeFilterState value) {
        return 4L;
    }

    @Override
    public NativeFilterState lift(RustBuffer.ByValue value) {
        return (NativeFilterState) FfiConverterRustBuffer.DefaultImpls.liftRust(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(NativeFilterState state) {
        return FfiConverterRustBuffer.DefaultImpls.lowerRust(this, state);
    }

    @Override
    public NativeFilterState read(ByteBuffer buf) {
        try {
            // A tag of 0, or one above the number of constants, gives an index outside values().
            // For example, tag 0 becomes index -1, and that array error is rewrapped below as a
            // RuntimeException.
            return NativeFilterState.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            throw new RuntimeException("invalid enum value, something is very wrong!!", e);
        }
    }

    @Override
    public void write(NativeFilterState value, ByteBuffer buf) {
        buf.putInt(value.ordinal() + 1);
    }
}
