/*
 * Converts ValidateDnsException using a four-byte tag, 1 for ResolveFailure and 2 for
 * ParseFailure. On read the tag is followed by a message string passed to the exception. write
 * emits only the tag, which matches the constant 4 from allocationSize. liftObject wraps
 * liftFromRustBuffer and returns the same exception as a plain Object.
 */
package uniffi.net;

import kotlin.NoWhenBranchMatchedException;

import java.nio.ByteBuffer;

public final class FfiConverterTypeValidateDnsError implements FfiConverterRustBuffer<ValidateDnsException> {
    public static final FfiConverterTypeValidateDnsError INSTANCE = new FfiConverterTypeValidateDnsError();

    private FfiConverterTypeValidateDnsError() {
    }

    @Override
    public long allocationSize(ValidateDnsException value) {
        return 4L;
    }

    public Object liftObject(RustBuffer.ByValue value) {
        return liftFromRustBuffer(value);
    }

    public ValidateDnsException liftFromRustBuffer(RustBuffer.ByValue value) {
        return (ValidateDnsException) FfiConverterRustBuffer.DefaultImpls.liftRustBuffer(this, value);
    }

    @Override
    public ValidateDnsException lift(RustBuffer.ByValue value) {
        return (ValidateDnsException) FfiConverterRustBuffer.DefaultImpls.liftRust(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(ValidateDnsException e) {
        return FfiConverterRustBuffer.DefaultImpls.lowerRust(this, e);
    }

    @Override
    public ValidateDnsException read(ByteBuffer buf) {
        // Tags outside 1 and 2 throw a RuntimeException, so both sides must number the variants
        // identically.
        switch (buf.getInt()) {
            case 1:
                return new ValidateDnsException.ResolveFailure(FfiConverterString.INSTANCE.read(buf));
            case 2:
                return new ValidateDnsException.ParseFailure(FfiConverterString.INSTANCE.read(buf));
            default:
                throw new RuntimeException("invalid error enum value, something is very wrong!!");
        }
    }

    @Override
    public void write(ValidateDnsException value, ByteBuffer buf) {
        if (value instanceof ValidateDnsException.ResolveFailure) {
            buf.putInt(1);
        } else if (value instanceof ValidateDnsException.ParseFailure) {
            buf.putInt(2);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
