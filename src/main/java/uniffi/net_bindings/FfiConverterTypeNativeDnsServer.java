/*
 * Converts the NativeDnsServer variants to a tagged layout that starts with a 4-byte tag. Tag 1
 * (DoH3) is followed by a length-prefixed byte array, a string, and a flag byte, with a second
 * string only when the flag is set. Tag 2 (Standard) is followed by just a length-prefixed byte
 * array. allocationSize, read and write each branch on the same variants and must agree on this
 * order.
 */
package uniffi.net_bindings;

import androidx.compose.foundation.MarqueeSpacing$Companion$$ExternalSyntheticLambda0;
import androidx.compose.ui.text.input.VisualTransformation$Companion$$ExternalSyntheticLambda0;

import java.nio.ByteBuffer;

public final class FfiConverterTypeNativeDnsServer implements FfiConverterRustBuffer<NativeDnsServer> {

    @Override
    public long allocationSize(Object value) {
        ((NativeDnsServer) value).getClass();
        if (value instanceof NativeDnsServer.DoH3) {
            NativeDnsServer.DoH3 doh3 = (NativeDnsServer.DoH3) value;
            // The 8 covers the 4-byte tag and the 4-byte array length, and the 1 is the presence
            // flag. Example: a 3-byte array, v2 "ab" and a null v3 give 3 + 8 + 10 + 1 = 22.
            long size = doh3.v1.length + 8L + FfiConverterString.INSTANCE.allocationSize(doh3.v2) + 1;
            String str = doh3.v3;
            return size + (str == null ? 0 : FfiConverterString.INSTANCE.allocationSize(str));
        }
        if (value instanceof NativeDnsServer.Standard) {
            // Example: a 4-byte address gives 4 + 8 = 12, exactly the bytes write emits.
            return ((NativeDnsServer.Standard) value).v1.length + 8L;
        }
        VisualTransformation$Companion$$ExternalSyntheticLambda0.m();
        return 0;
    }

    @Override
    public Object liftFromRustBuffer(RustBuffer.ByValue value) {
        return (NativeDnsServer) FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public NativeDnsServer read(ByteBuffer buf) {
        String str;
        int i = buf.getInt();
        byte[] certificate;
        if (i != 1) {
            if (i != 2) {
                MarqueeSpacing$Companion$$ExternalSyntheticLambda0.m("invalid enum value, something is very wrong!!");
                return null;
            }
            // The 4-byte length is read first, then exactly that many address bytes.
            byte[] address = new byte[buf.getInt()];
            buf.get(address);
            return new NativeDnsServer.Standard(address);
        }
        // DoH3 fields are read into locals in wire order, because the constructor takes them in a
        // different order.
        certificate = new byte[buf.getInt()];
        buf.get(certificate);
        String string = FfiConverterString.INSTANCE.read(buf);
        // Any nonzero flag byte counts as present, though write only emits 1.
        if (buf.get() != (byte) 0) {
            str = FfiConverterString.INSTANCE.read(buf);
        } else {
            str = null;
        }
        return new NativeDnsServer.DoH3(string, str, certificate);
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        ((NativeDnsServer) value).getClass();
        if (value instanceof NativeDnsServer.DoH3) {
            buf.putInt(1);
            NativeDnsServer.DoH3 doh3 = (NativeDnsServer.DoH3) value;
            buf.putInt(doh3.v1.length);
            buf.put(doh3.v1);
            FfiConverterString.INSTANCE.write(doh3.v2, buf);
            // A null v3 is encoded as the single flag byte 0 with nothing after it.
            if (doh3.v3 == null) {
                buf.put((byte) 0);
                return;
            }
            buf.put((byte) 1);
            FfiConverterString.INSTANCE.write(doh3.v3, buf);
        } else if (value instanceof NativeDnsServer.Standard) {
            buf.putInt(2);
            NativeDnsServer.Standard standard = (NativeDnsServer.Standard) value;
            buf.putInt(standard.v1.length);
            buf.put(standard.v1);
        } else {
            VisualTransformation$Companion$$ExternalSyntheticLambda0.m();
        }
    }
}
