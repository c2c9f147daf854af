/*
 * Converts strings to and from bytes in the charset d_2.b, using two layouts. lift and lower use a
 * whole RustBuffer that holds only the encoded bytes, with the length carried by the buffer
 * itself. read and write instead put a 4-byte byte count before the bytes inside a larger buffer.
 * Both writing paths encode through encodeUtf8, whose result holds exactly the encoded bytes.
 */
package uniffi.net;

import Q3.E_2;

import h4.t_2;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;

import p4.d_2;

public final class FfiConverterString implements FfiConverter<String, RustBuffer.ByValue> {
    public static final FfiConverterString INSTANCE = new FfiConverterString();

    private FfiConverterString() {
    }

    /**
     * The size is an upper bound. For "hello" it gives 5 × 3 + 4 = 19 bytes, while write uses only
     * 4 + 5 = 9.
     */
    @Override
    public long allocationSize(String value) {
        t_2.f(value, "value");
        // Up to 3 bytes per char plus a 4-byte length prefix
        return E_2.b(E_2.b(E_2.b(value.length()) * 3L) + 4L);
    }

    public String lift(RustBuffer.ByValue value) {
        t_2.f(value, "value");
        try {
            byte[] bytes = new byte[(int) value.len];
            ByteBuffer asByteBuffer = value.asByteBuffer();
            t_2.c(asByteBuffer);
            asByteBuffer.get(bytes);
            return new String(bytes, d_2.b);
        } finally {
            // The buffer is freed even when decoding throws, so value must not be used after lift.
            RustBuffer.Companion.free(value);
        }
    }

    public RustBuffer.ByValue lower(String value) {
        t_2.f(value, "value");
        ByteBuffer encodeUtf8 = encodeUtf8(value);
        // The allocation is exactly the encoded length, with no count prefix, unlike write.
        RustBuffer.ByValue alloc = RustBuffer.Companion.alloc(E_2.b(encodeUtf8.limit()));
        ByteBuffer asByteBuffer = alloc.asByteBuffer();
        t_2.c(asByteBuffer);
        asByteBuffer.put(encodeUtf8);
        return alloc;
    }

    @Override
    public String read(ByteBuffer buf) {
        t_2.f(buf, "buf");
        // The prefix is a byte count, not a character count; a negative value throws
        // NegativeArraySizeException.
        byte[] bytes = new byte[buf.getInt()];
        buf.get(bytes);
        return new String(bytes, d_2.b);
    }

    public final ByteBuffer encodeUtf8(String value) {
        try {
            t_2.f(value, "value");
            CharsetEncoder encoder = d_2.b.newEncoder();
            // Malformed input raises a CharacterCodingException, which rethrow passes on
            // unchecked.
            encoder.onMalformedInput(CodingErrorAction.REPORT);
            ByteBuffer byteBufferEncode = encoder.encode(CharBuffer.wrap(value));
            t_2.e(byteBufferEncode, "run(...)");
            return byteBufferEncode;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void write(String value, ByteBuffer buf) {
        t_2.f(value, "value");
        t_2.f(buf, "buf");
        ByteBuffer encodeUtf8 = encodeUtf8(value);
        // The encoded buffer's limit equals its byte length, so this writes the byte count that
        // read expects.
        buf.putInt(encodeUtf8.limit());
        buf.put(encodeUtf8);
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
