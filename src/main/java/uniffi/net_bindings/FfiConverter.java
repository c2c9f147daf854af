package uniffi.net_bindings;

import com.sun.jna.Pointer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Converts values between Java types and the serialized form that is passed over the FFI.
 */
public interface FfiConverter<KotlinType, FfiType> {
    // Calculate bytes to allocate when creating a `RustBuffer`
    //
    // This must return at least as many bytes as the write() function will
    // write. It can return more bytes than needed, for example strings are
    // sized pessimistically at 3 bytes per char.
    public long allocationSize(Object value);

    // Read a Java type out of a `RustBuffer`, freeing the buffer afterwards
    public default Object liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return DefaultImpls.lift(this, rbuf);
    }

    // Write a Java type into a newly allocated `RustBuffer`
    public default RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
        return DefaultImpls.lower(this, value);
    }

    // Write a Java type to a `ByteBuffer`
    public void write(Object value, ByteBuffer buf);

    // Read a Java type from a `ByteBuffer`
    public Object read(ByteBuffer buf);

    /**
     * Shared bodies of the interface's default lift and lower methods.
     */
    final class DefaultImpls {
        public static Object lift(FfiConverter ffiConverter, RustBuffer.ByValue rbuf) {
            ByteBuffer asByteBuffer = rbuf.asByteBuffer();
            try {
                Object read = ffiConverter.read(asByteBuffer);
                // Every byte must be consumed; leftover bytes mean the reader and writer disagree
                // on the layout.
                if (asByteBuffer.hasRemaining()) {
                    throw new RuntimeException("junk remaining in buffer after lifting, something is very wrong!!");
                }
                return read;
            } finally {
                RustBuffer.Companion.free(rbuf);
            }
        }

        public static RustBuffer.ByValue lower(FfiConverter ffiConverter, Object value) {
            // allocationSize may overestimate, so capacity can exceed what write actually uses.
            RustBuffer.ByValue alloc = RustBuffer.Companion.alloc(ffiConverter.allocationSize(value));
            try {
                Pointer pointer = alloc.data;
                ByteBuffer byteBuffer = pointer.getByteBuffer(0L, alloc.capacity);
                // Multi-byte values are written big-endian; the reading side must use the same
                // order.
                byteBuffer.order(ByteOrder.BIG_ENDIAN);
                ffiConverter.write(value, byteBuffer);
                // len records the bytes actually written, not the capacity, so it can be smaller
                // than the allocation.
                alloc.writeField("len", Long.valueOf(byteBuffer.position()));
                return alloc;
            } catch (Throwable e) {
                // Free before rethrowing so a failed write does not leak the allocation.
                RustBuffer.Companion.free(alloc);
                throw e;
            }
        }
    }
}
