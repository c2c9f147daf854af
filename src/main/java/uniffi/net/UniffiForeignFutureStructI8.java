/*
 * JNA struct holding a byte return value followed by a by-value call status, the shape
 * UniffiForeignFutureCompleteI8 delivers. The no-argument constructors pass mask 3, so returnValue
 * becomes 0 and callStatus a fresh UniffiRustCallStatus.ByValue, with the null argument ignored.
 * UniffiByValue is the variant that crosses the boundary by value.
 */
package uniffi.net;

import com.sun.jna.Structure;

import h4.DefaultConstructorMarker;

/**
 * JNA lays the byte out before the status struct, so this order must match the native definition.
 */
@com.sun.jna.Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructI8 extends Structure {
    public byte returnValue;

    public UniffiRustCallStatus.ByValue callStatus;

    public UniffiForeignFutureStructI8() {
        this((byte) 0, null, 3, null);
    }

    public UniffiForeignFutureStructI8(byte returnValue, UniffiRustCallStatus.ByValue callStatus) {
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    // Each set bit of mask makes the matching argument take its default value.
    public UniffiForeignFutureStructI8(byte returnValue, UniffiRustCallStatus.ByValue byValue, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? (byte) 0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
    }

    // Copies the call status by reference, so both structs share one status object afterwards.
    public final void uniffiSetValue$service_release(UniffiForeignFutureStructI8 other) {
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }

    public static final class UniffiByValue extends UniffiForeignFutureStructI8 implements ByValue {
        public UniffiByValue() {
            this((byte) 0, null, 3, null);
        }

        public UniffiByValue(byte returnValue, UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
        }

        public UniffiByValue(byte returnValue, UniffiRustCallStatus.ByValue byValue, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? (byte) 0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
        }
    }
}
