/*
 * Converts ValidateDnsException variants. read expects a 4-byte tag (1 ResolveFailure, 2
 * ParseFailure, 3 ControllerFailure) followed by a message string, and builds the matching
 * variant. write emits only the tag, and allocationSize reports those 4 bytes.
 */
package uniffi.net_bindings;

import java.nio.ByteBuffer;

import kotlin.NoWhenBranchMatchedException;

public final class FfiConverterTypeValidateDnsError implements FfiConverterRustBuffer<ValidateDnsException> {
    public static final FfiConverterTypeValidateDnsError INSTANCE = new FfiConverterTypeValidateDnsError();

    @Override
    public long allocationSize(Object value) {
        ((ValidateDnsException) value).getClass();
        return 4;
    }

    @Override
    public Object lift(RustBuffer.ByValue value) {
        // Both lift overrides delegate to the FfiConverterRustBuffer defaults and only narrow the
        // result type.
        return (ValidateDnsException) FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public Object liftFromRustBuffer(RustBuffer.ByValue value) {
        return (ValidateDnsException) FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public Object read(ByteBuffer buf) {
        int i = buf.getInt();
        if (i == 1) {
            return new ValidateDnsException.ResolveFailure(FfiConverterString.INSTANCE.read(buf));
        }
        if (i == 2) {
            return new ValidateDnsException.ParseFailure(FfiConverterString.INSTANCE.read(buf));
        }
        // Any tag outside 1 to 3 stops decoding with a RuntimeException before a message is read.
        if (i != 3) {
            throw new RuntimeException("invalid error enum value, something is very wrong!!");
        }
        return new ValidateDnsException.ControllerFailure(FfiConverterString.INSTANCE.read(buf));
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        ((ValidateDnsException) value).getClass();
        // The early return makes this chain equivalent to else-if, so exactly one tag is written
        // per value.
        if (value instanceof ValidateDnsException.ResolveFailure) {
            buf.putInt(1);
            return;
        }
        if (value instanceof ValidateDnsException.ParseFailure) {
            buf.putInt(2);
        } else if (value instanceof ValidateDnsException.ControllerFailure) {
            buf.putInt(3);
        } else {
            // A subclass not listed here reaches this branch and throws
            // NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
        }
    }
}
