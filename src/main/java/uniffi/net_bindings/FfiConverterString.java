/*
 * Moves Java strings across the boundary as UTF-8 in two forms. lift and lower use a whole
 * RustBuffer that holds only the bytes. read and write embed a string inside a larger buffer
 * behind a 4-byte byte-length prefix. allocationSize gives an upper bound for the embedded form
 * rather than its exact size.
 */
package uniffi.net_bindings;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;

import kotlin.text.Charsets;

public final class FfiConverterString implements FfiConverter<String, RustBuffer.ByValue> {
    public static final FfiConverterString INSTANCE = new FfiConverterString();

    public static String lift(RustBuffer.ByValue value) {
        try {
            // The buffer's own len field gives the byte count, since this form carries no length
            // prefix.
            byte[] byteArr = new byte[(int) value.len];
            ByteBuffer bytesBuffer = value.asByteBuffer();
            bytesBuffer.getClass();
            bytesBuffer.get(byteArr);
            return new String(byteArr, Charsets.UTF_8);
        } finally {
            // Freeing in finally releases the buffer even when copying or decoding throws, so the
            // buffer must not be touched after lift returns.
            RustBuffer.Companion.free(value);
        }
    }

    public static RustBuffer.ByValue lower(String value) throws CharacterCodingException {
        CharsetEncoder asciiEncoder = Charsets.UTF_8.newEncoder();
        // With REPORT, malformed input such as an unpaired surrogate makes encode throw
        // CharacterCodingException instead of substituting bytes.
        asciiEncoder.onMalformedInput(CodingErrorAction.REPORT);
        ByteBuffer byteBufferFromString = asciiEncoder.encode(CharBuffer.wrap(value));
        byteBufferFromString.getClass();
        // The allocation is sized from the encoded byte count, so the copy below fits exactly.
        RustBuffer.ByValue byValue = RustBuffer.Companion.alloc((long) byteBufferFromString.limit());
        ByteBuffer dstByteBuffer = byValue.asByteBuffer();
        dstByteBuffer.getClass();
        dstByteBuffer.put(byteBufferFromString);
        return byValue;
    }

    @Override
    public String read(ByteBuffer buf) {
        buf.getClass();
        int len = buf.getInt();
        byte[] byteArray = new byte[len];
        buf.get(byteArray);
        return new String(byteArray, Charsets.UTF_8);
    }

    @Override
    public long allocationSize(Object value) {
        // Each UTF-16 char needs at most 3 UTF-8 bytes. So "abc" is estimated at 3 * 3 + 4 = 13
        // bytes, although only 7 are written.
        return ((String) value).length() * 3L + 4;
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        try {
            CharsetEncoder asciiEncoder = Charsets.UTF_8.newEncoder();
            asciiEncoder.onMalformedInput(CodingErrorAction.REPORT);
            ByteBuffer asciiBuffer = asciiEncoder.encode(CharBuffer.wrap((String) value));
            asciiBuffer.getClass();
            // The prefix is the encoded byte count, not the char count, and read relies on it to
            // know how many bytes to take.
            buf.putInt(asciiBuffer.limit());
            buf.put(asciiBuffer);
        } catch (Throwable e) {
            // rethrow passes the original exception through unchanged, so a
            // CharacterCodingException escapes write even though write declares none.
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
