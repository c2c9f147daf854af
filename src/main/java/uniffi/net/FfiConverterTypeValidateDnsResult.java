/*
 * Converts ValidateDnsResult, a two-variant result, to and from a byte buffer. Each value starts
 * with a four-byte tag: 1 is Success followed by a sequence of NativeDnsServer items, and 2 is
 * Interrupted followed by a VpnResult. Each payload is encoded by the converter for that field
 * type, so a variant's size is the tag plus that converter's size. write and read walk the same
 * branches in the same order.
 */
package uniffi.net;

import kotlin.NoWhenBranchMatchedException;

import java.nio.ByteBuffer;

public final class FfiConverterTypeValidateDnsResult implements FfiConverterRustBuffer<ValidateDnsResult> {
    public static final FfiConverterTypeValidateDnsResult INSTANCE = new FfiConverterTypeValidateDnsResult();

    private FfiConverterTypeValidateDnsResult() {
    }

    @Override
    public long allocationSize(ValidateDnsResult value) {
        if (value instanceof ValidateDnsResult.Success) {
            // The size is the four-byte tag plus what the sequence converter reports for the items
            // list.
            return 4L + FfiConverterSequenceTypeNativeDnsServer.INSTANCE.allocationSize(((ValidateDnsResult.Success) value).getItems());
        } else if (value instanceof ValidateDnsResult.Interrupted) {
            // Interrupted likewise adds the tag to the VpnResult converter's size.
            return 4L + FfiConverterTypeVpnResult.INSTANCE.allocationSize(((ValidateDnsResult.Interrupted) value).getResult());
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    public Object liftObject(RustBuffer.ByValue value) {
        return liftFromRustBuffer(value);
    }

    public ValidateDnsResult liftFromRustBuffer(RustBuffer.ByValue value) {
        return (ValidateDnsResult) FfiConverterRustBuffer.DefaultImpls.liftRustBuffer(this, value);
    }

    @Override
    public ValidateDnsResult lift(RustBuffer.ByValue value) {
        return (ValidateDnsResult) FfiConverterRustBuffer.DefaultImpls.liftRust(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(ValidateDnsResult result) {
        return FfiConverterRustBuffer.DefaultImpls.lowerRust(this, result);
    }

    @Override
    public ValidateDnsResult read(ByteBuffer buf) {
        // The tag must be consumed before the payload is read, so the field converter starts right
        // after it.
        switch (buf.getInt()) {
            case 1:
                return new ValidateDnsResult.Success(FfiConverterSequenceTypeNativeDnsServer.INSTANCE.read(buf));
            case 2:
                return new ValidateDnsResult.Interrupted(FfiConverterTypeVpnResult.INSTANCE.read(buf));
            default:
                throw new RuntimeException("invalid enum value, something is very wrong!!");
        }
    }

    @Override
    public void write(ValidateDnsResult value, ByteBuffer buf) {
        if (value instanceof ValidateDnsResult.Success) {
            buf.putInt(1);
            FfiConverterSequenceTypeNativeDnsServer.INSTANCE.write(((ValidateDnsResult.Success) value).getItems(), buf);
        } else if (value instanceof ValidateDnsResult.Interrupted) {
            buf.putInt(2);
            FfiConverterTypeVpnResult.INSTANCE.write(((ValidateDnsResult.Interrupted) value).getResult(), buf);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
