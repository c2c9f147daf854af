/*
 * Passes RuleDatabase objects across the boundary as native pointers. lower and lift convert
 * between the object and its Pointer, and read and write carry that pointer in a buffer as an
 * eight-byte long.
 */
package uniffi.net;

import com.sun.jna.Pointer;

import java.nio.ByteBuffer;

public final class FfiConverterTypeRuleDatabase implements FfiConverter<RuleDatabase, Pointer> {
    public static final FfiConverterTypeRuleDatabase INSTANCE = new FfiConverterTypeRuleDatabase();

    private FfiConverterTypeRuleDatabase() {
    }

    @Override
    public long allocationSize(RuleDatabase value) {
        // Eight bytes, matching the single putLong in write.
        return 8L;
    }

    public Pointer lower(RuleDatabase value) {
        return value.uniffiClonePointer();
    }

    public RuleDatabase lift(Pointer value) {
        return new RuleDatabase(value);
    }

    @Override
    public RuleDatabase read(ByteBuffer buf) {
        return lift(new Pointer(buf.getLong()));
    }

    @Override
    public void write(RuleDatabase value, ByteBuffer buf) {
        buf.putLong(Pointer.nativeValue(lower(value)));
    }
}
