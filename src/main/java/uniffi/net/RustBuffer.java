/*
 * Mirrors a native buffer struct of capacity, length and data pointer so JNA can pass it to and
 * from the library. The Companion allocates and frees such buffers through UniffiLib and checks
 * each call's status with NetKt.checkCallStatus and a null error handler. asByteBuffer exposes the
 * first len bytes as a big-endian view, while ByValue and ByReference choose how the struct
 * crosses the boundary.
 */
package uniffi.net;

import Q3.E_2;
import Q3.Unit;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import h4.DefaultConstructorMarker;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * JNA lays the fields out in this order, so it must match the native struct exactly.
 */
@com.sun.jna.Structure.FieldOrder({"capacity", "len", "data"})
public class RustBuffer extends Structure {
    public long capacity;
    public long len;

    public Pointer data;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Status is checked before the pointer, so a reported native error surfaces first and the
         * null-pointer exception is thrown only on a reported success.
         */
        public final RustBuffer.ByValue alloc(long size) {
            UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
            RustBuffer.ByValue byValueRustbuffer_alloc = UniffiLib.INSTANCE.getINSTANCE().ffi_net_rustbuffer_alloc(size, uniffiRustCallStatus);
            NetKt.checkCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
            if (byValueRustbuffer_alloc.data != null) {
                return byValueRustbuffer_alloc;
            }
            // size is printed as an unsigned value
            throw new RuntimeException("RustBuffer.alloc() returned null data pointer (size=" + E_2.f(size) + ")");
        }

        /**
         * Hands buf to the library to release, then checks the call status the same way alloc
         * does.
         */
        public final void free(RustBuffer.ByValue buf) {
            UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
            UniffiLib.INSTANCE.getINSTANCE().ffi_net_rustbuffer_free(buf, uniffiRustCallStatus);
            Unit unit = Unit.INSTANCE;
            NetKt.checkCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
        }
    }

    public static final class ByValue extends RustBuffer implements Structure.ByValue {
    }

    public static final class ByReference extends RustBuffer implements Structure.ByReference {
    }

    // Reads len bytes starting at offset 0 of data, and returns null when data is null.
    public final ByteBuffer asByteBuffer() {
        Pointer pointer = this.data;
        if (pointer != null) {
            ByteBuffer byteBuffer = pointer.getByteBuffer(0L, this.len);
            if (byteBuffer != null) {
                byteBuffer.order(ByteOrder.BIG_ENDIAN);
                return byteBuffer;
            }
        }
        return null;
    }

    // Copies all three fields, so both structs then point at the same native data.
    public final void setValue$service_release(RustBuffer other) {
        this.capacity = other.capacity;
        this.len = other.len;
        this.data = other.data;
    }

    public static final Companion Companion = new Companion(null);
}
