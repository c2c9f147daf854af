/*
 * JNA struct holding a double return value followed by a by-value call status, the shape
 * UniffiForeignFutureCompleteF64 delivers. With mask 3 from the no-argument constructors, bit 1
 * sets returnValue to 0.0d and bit 2 replaces the passed null with a new
 * UniffiRustCallStatus.ByValue. UniffiByValue is the variant that crosses the boundary by value.
 */
package uniffi.net;

import com.sun.jna.Structure;

import h4.DefaultConstructorMarker;

/**
 * Field order fixes the native layout, and swapping it would misplace returnValue and callStatus.
 */
@com.sun.jna.Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructF64 extends Structure {
    public double returnValue;

    public UniffiRustCallStatus.ByValue callStatus;

    public UniffiForeignFutureStructF64() {
        this(0.0d, null, 3, null);
    }

    public UniffiForeignFutureStructF64(double returnValue, UniffiRustCallStatus.ByValue callStatus) {
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    // Each set bit of mask makes the matching argument take its default value.
    public UniffiForeignFutureStructF64(double returnValue, UniffiRustCallStatus.ByValue byValue, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? 0.0d : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
    }

    // The status object is shared rather than copied, so a later change through one struct shows
    // in the other.
    public final void uniffiSetValue$service_release(UniffiForeignFutureStructF64 other) {
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }

    public static final class UniffiByValue extends UniffiForeignFutureStructF64 implements ByValue {
        public UniffiByValue() {
            this(0.0d, null, 3, null);
        }

        public UniffiByValue(double returnValue, UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
        }

        public UniffiByValue(double returnValue, UniffiRustCallStatus.ByValue byValue, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? 0.0d : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
        }
    }
}
