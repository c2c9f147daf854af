/*
 * Converts RuleDatabaseErrorBinding variants. read expects a 4-byte tag (1 BadFilterFormat, 2
 * Interrupted, 3 LockException) followed by a message string, and builds the matching variant.
 * write emits only the tag for the variant, and allocationSize reports those 4 bytes.
 */
package uniffi.net_bindings;

import java.nio.ByteBuffer;

import kotlin.NoWhenBranchMatchedException;

public final class FfiConverterTypeRuleDatabaseErrorBinding implements FfiConverterRustBuffer<RuleDatabaseErrorBinding> {
    public static final FfiConverterTypeRuleDatabaseErrorBinding INSTANCE = new FfiConverterTypeRuleDatabaseErrorBinding();

    @Override
    public long allocationSize(Object value) {
        ((RuleDatabaseErrorBinding) value).getClass();
        return 4;
    }

    @Override
    public Object lift(RustBuffer.ByValue value) {
        // lift and liftFromRustBuffer delegate to the FfiConverterRustBuffer defaults and only
        // narrow the result type.
        return (RuleDatabaseErrorBinding) FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public Object liftFromRustBuffer(RustBuffer.ByValue value) {
        return (RuleDatabaseErrorBinding) FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public Object read(ByteBuffer buf) {
        int i = buf.getInt();
        if (i == 1) {
            return new RuleDatabaseErrorBinding.BadFilterFormat(FfiConverterString.INSTANCE.read(buf));
        }
        if (i == 2) {
            return new RuleDatabaseErrorBinding.Interrupted(FfiConverterString.INSTANCE.read(buf));
        }
        // Any tag outside 1 to 3 stops decoding with a RuntimeException, and nothing after the tag
        // is consumed.
        if (i != 3) {
            throw new RuntimeException("invalid error enum value, something is very wrong!!");
        }
        return new RuleDatabaseErrorBinding.LockException(FfiConverterString.INSTANCE.read(buf));
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        ((RuleDatabaseErrorBinding) value).getClass();
        // The early return makes this chain equivalent to else-if, so exactly one tag is written
        // per value.
        if (value instanceof RuleDatabaseErrorBinding.BadFilterFormat) {
            buf.putInt(1);
            return;
        }
        if (value instanceof RuleDatabaseErrorBinding.Interrupted) {
            buf.putInt(2);
        } else if (value instanceof RuleDatabaseErrorBinding.LockException) {
            buf.putInt(3);
        } else {
            // A subclass not listed here reaches this branch and throws
            // NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
        }
    }
}
