/*
 * Converts RuleDatabaseException values using a four-byte, one-based tag: 1 is BadFilterFormat, 2
 * is Interrupted and 3 is LockException. read takes the tag and then a message string to build the
 * exception, while write and allocationSize deal only with the tag. liftObject and
 * liftFromRustBuffer return the same result through the liftRustBuffer default, the first typed as
 * plain Object. lift instead goes through liftRust.
 */
package uniffi.net;

import kotlin.NoWhenBranchMatchedException;

import java.nio.ByteBuffer;

public final class FfiConverterTypeRuleDatabaseError implements FfiConverterRustBuffer<RuleDatabaseException> {
    public static final FfiConverterTypeRuleDatabaseError INSTANCE = new FfiConverterTypeRuleDatabaseError();

    private FfiConverterTypeRuleDatabaseError() {
    }

    @Override
    public long allocationSize(RuleDatabaseException value) {
        // Four bytes, the size of the one int that write puts.
        return 4L;
    }

    public Object liftObject(RustBuffer.ByValue value) {
        return liftFromRustBuffer(value);
    }

    public RuleDatabaseException liftFromRustBuffer(RustBuffer.ByValue value) {
        return (RuleDatabaseException) FfiConverterRustBuffer.DefaultImpls.liftRustBuffer(this, value);
    }

    @Override
    public RuleDatabaseException lift(RustBuffer.ByValue value) {
        return (RuleDatabaseException) FfiConverterRustBuffer.DefaultImpls.liftRust(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(RuleDatabaseException e) {
        return FfiConverterRustBuffer.DefaultImpls.lowerRust(this, e);
    }

    @Override
    public RuleDatabaseException read(ByteBuffer buf) {
        // Every known tag is followed by a string message; an unknown tag throws instead of
        // falling back to some variant.
        switch (buf.getInt()) {
            case 1:
                return new RuleDatabaseException.BadFilterFormat(FfiConverterString.INSTANCE.read(buf));
            case 2:
                return new RuleDatabaseException.Interrupted(FfiConverterString.INSTANCE.read(buf));
            case 3:
                return new RuleDatabaseException.LockException(FfiConverterString.INSTANCE.read(buf));
            default:
                throw new RuntimeException("invalid error enum value, something is very wrong!!");
        }
    }

    @Override
    public void write(RuleDatabaseException value, ByteBuffer buf) {
        if (value instanceof RuleDatabaseException.BadFilterFormat) {
            buf.putInt(1);
        } else if (value instanceof RuleDatabaseException.Interrupted) {
            buf.putInt(2);
        } else if (value instanceof RuleDatabaseException.LockException) {
            buf.putInt(3);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
