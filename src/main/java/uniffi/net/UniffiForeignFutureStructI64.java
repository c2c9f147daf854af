/*
 * JNA struct holding a long return value followed by a by-value call status, the shape
 * UniffiForeignFutureCompleteI64 delivers. With mask 3 from the no-argument constructors, bit 1
 * sets returnValue to 0L and bit 2 replaces the passed null with a new
 * UniffiRustCallStatus.ByValue. UniffiByValue is the variant that crosses the boundary by value.
 */
package uniffi.net;

import com.sun.jna.Structure;

import h4.DefaultConstructorMarker;

/**
 * Field order fixes the native layout, and swapping it would misplace returnValue and callStatus.
 */
@com.sun.jna.Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructI64 extends Structure {
    public long returnValue;

    public UniffiRustCallStatus.ByValue callStatus;

    public UniffiForeignFutureStructI64() {
        this(0L, null, 3, null);
    }

    public UniffiForeignFutureStructI64(long returnValue, UniffiRustCallStatus.ByValue callStatus) {
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    // Each set bit of mask makes the matching argument take its default value.
    public UniffiForeignFutureStructI64(long returnValue, UniffiRustCallStatus.ByValue byValue, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? 0L : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
    }

    // Copies the call status by reference, so both structs share one status object afterwards.
    public final void uniffiSetValue$service_release(UniffiForeignFutureStructI64 other) {
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }

    public static final class UniffiByValue extends UniffiForeignFutureStructI64 implements ByValue {
        public UniffiByValue() {
            this(0L, null, 3, null);
        }

        public UniffiByValue(long returnValue, UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
        }

        public UniffiByValue(long returnValue, UniffiRustCallStatus.ByValue byValue, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? 0L : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
        }
    }
}
