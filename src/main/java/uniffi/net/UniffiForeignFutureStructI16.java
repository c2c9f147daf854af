/*
 * JNA struct holding a short return value followed by a by-value call status, the shape
 * UniffiForeignFutureCompleteI16 delivers. The no-argument constructors pass mask 3, so
 * returnValue becomes 0 and callStatus a fresh UniffiRustCallStatus.ByValue rather than the null
 * argument. UniffiByValue is the variant that crosses the boundary by value.
 */
package uniffi.net;

import com.sun.jna.Structure;

import h4.DefaultConstructorMarker;

/**
 * JNA lays the short out before the status struct, so this order must match the native definition.
 */
@com.sun.jna.Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructI16 extends Structure {
    public short returnValue;

    public UniffiRustCallStatus.ByValue callStatus;

    public UniffiForeignFutureStructI16() {
        this((short) 0, null, 3, null);
    }

    public UniffiForeignFutureStructI16(short returnValue, UniffiRustCallStatus.ByValue callStatus) {
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    // Each set bit of mask makes the matching argument take its default value.
    public UniffiForeignFutureStructI16(short returnValue, UniffiRustCallStatus.ByValue byValue, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? (short) 0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
    }

    // Copies the call status by reference, so both structs share one status object afterwards.
    public final void uniffiSetValue$service_release(UniffiForeignFutureStructI16 other) {
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }

    public static final class UniffiByValue extends UniffiForeignFutureStructI16 implements ByValue {
        public UniffiByValue() {
            this((short) 0, null, 3, null);
        }

        public UniffiByValue(short returnValue, UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
        }

        public UniffiByValue(short returnValue, UniffiRustCallStatus.ByValue byValue, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? (short) 0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
        }
    }
}
