/*
 * Converts NativeDnsServerType between Java objects and a byte buffer, where a four-byte tag picks
 * the variant: 1 means DoH3 followed by its string value, and 2 means Standard with nothing after
 * it. allocationSize, write and read must agree on this layout. lift and lower hand the buffer
 * work to the shared FfiConverterRustBuffer defaults, passing this converter.
 */
package uniffi.net;

import kotlin.NoWhenBranchMatchedException;

import java.nio.ByteBuffer;

public final class FfiConverterTypeNativeDnsServerType implements FfiConverterRustBuffer<NativeDnsServerType> {
    public static final FfiConverterTypeNativeDnsServerType INSTANCE = new FfiConverterTypeNativeDnsServerType();

    private FfiConverterTypeNativeDnsServerType() {
    }

    @Override
    public long allocationSize(NativeDnsServerType value) {
        // DoH3 needs the tag plus whatever FfiConverterString reserves for its value, while
        // Standard carries only the tag.
        if (value instanceof NativeDnsServerType.DoH3) {
            return 4L + FfiConverterString.INSTANCE.allocationSize(((NativeDnsServerType.DoH3) value).getValue());
        } else if (value instanceof NativeDnsServerType.Standard) {
            return 4;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public NativeDnsServerType lift(RustBuffer.ByValue value) {
        return (NativeDnsServerType) FfiConverterRustBuffer.DefaultImpls.liftRust(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(NativeDnsServerType type) {
        return FfiConverterRustBuffer.DefaultImpls.lowerRust(this, type);
    }

    @Override
    public NativeDnsServerType read(ByteBuffer buf) {
        // The tag is read first, so the buffer must be positioned at the start of this value; any
        // tag other than 1 or 2 throws.
        switch (buf.getInt()) {
            case 1:
                return new NativeDnsServerType.DoH3(FfiConverterString.INSTANCE.read(buf));
            case 2:
                // Standard has no payload, so the shared singleton is returned rather than a new
                // object.
                return NativeDnsServerType.Standard.INSTANCE;
            default:
                throw new RuntimeException("invalid enum value, something is very wrong!!");
        }
    }

    @Override
    public void write(NativeDnsServerType value, ByteBuffer buf) {
        if (value instanceof NativeDnsServerType.DoH3) {
            buf.putInt(1);
            FfiConverterString.INSTANCE.write(((NativeDnsServerType.DoH3) value).getValue(), buf);
        } else if (value instanceof NativeDnsServerType.Standard) {
            buf.putInt(2);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
