/*
 * Mirrors the native byte-buffer struct as a JNA structure whose capacity, len and data fields
 * must stay in the declared order to match the native layout. asByteBuffer gives a big-endian view
 * over the filled bytes, and Companion allocates and frees buffers through the native library,
 * checking each call's status.
 */
package uniffi.net_bindings;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@Structure.FieldOrder({"capacity", "len", "data"})
public class RustBuffer extends Structure {
    public static final Companion Companion = new Companion();
    public long capacity;
    public long len;
    public Pointer data;

    public final ByteBuffer asByteBuffer() {
        Pointer pointer = this.data;
        // No data pointer yields null rather than an empty view.
        if (pointer == null) {
            return null;
        }
        // The view spans len, not capacity, and reads the native memory directly, so it is invalid
        // once the buffer is freed.
        ByteBuffer byteBuffer = pointer.getByteBuffer(0, this.len);
        if (byteBuffer == null) {
            return null;
        }
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
        return byteBuffer;
    }

    // Copies all three fields, leaving both structs pointing at the same native memory.
    public final void setValue(RustBuffer other) {
        this.capacity = other.capacity;
        this.len = other.len;
        this.data = other.data;
    }

    public static final class ByValue extends RustBuffer implements Structure.ByValue {
    }

    public static final class ByReference extends RustBuffer implements Structure.ByReference {
    }

    public static final class Companion {
        public static RustBuffer.ByValue alloc(long size) {
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            RustBuffer.ByValue buffer = UniffiLib.INSTANCE.ffi_net_bindings_rustbuffer_alloc(size, status);
            Net_bindingsKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
            if (buffer.data != null) {
                return buffer;
            }
            // A null data pointer after a checked status counts as failure; size prints unsigned,
            // so values above Long.MAX_VALUE stay positive.
            throw new RuntimeException("RustBuffer.alloc() returned null data pointer (size=" + Long.toUnsignedString(size) + ")");
        }

        public static void free(RustBuffer.ByValue buffer) {
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib.INSTANCE.ffi_net_bindings_rustbuffer_free(buffer, status);
            Net_bindingsKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        }
    }
}
