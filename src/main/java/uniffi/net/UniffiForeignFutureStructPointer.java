/*
 * JNA struct holding a raw pointer return value followed by a by-value call status, the shape
 * UniffiForeignFutureCompletePointer delivers. The no-argument constructors pass mask 3, so bit 1
 * sets returnValue to Pointer.NULL and bit 2 gives callStatus a fresh UniffiRustCallStatus.ByValue
 * instead of the null passed. UniffiByValue is the variant that crosses the boundary by value.
 */
package uniffi.net;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import h4.DefaultConstructorMarker;

/**
 * Field order fixes the native layout, and swapping it would misplace returnValue and callStatus.
 */
@com.sun.jna.Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructPointer extends Structure {

    public Pointer returnValue;

    public UniffiRustCallStatus.ByValue callStatus;

    public UniffiForeignFutureStructPointer() {
        this(null, null, 3, null);
    }

    public UniffiForeignFutureStructPointer(Pointer returnValue, UniffiRustCallStatus.ByValue callStatus) {
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    // Each set bit of mask makes the matching argument take its default value.
    public UniffiForeignFutureStructPointer(Pointer pointer, UniffiRustCallStatus.ByValue byValue, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? Pointer.NULL : pointer, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
    }

    // Both the pointer and the status object are shared with other, so neither the pointed-to
    // memory nor the status is copied.
    public final void uniffiSetValue$service_release(UniffiForeignFutureStructPointer other) {
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }

    public static final class UniffiByValue extends UniffiForeignFutureStructPointer implements ByValue {
        public UniffiByValue() {
            this(null, null, 3, null);
        }

        public UniffiByValue(Pointer returnValue, UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
        }

        public UniffiByValue(Pointer pointer, UniffiRustCallStatus.ByValue byValue, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? Pointer.NULL : pointer, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
        }
    }
}
