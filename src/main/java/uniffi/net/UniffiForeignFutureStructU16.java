/*
 * Describes, for JNA, a struct holding a 16-bit result in a Java short, followed by a
 * UniffiRustCallStatus.ByValue. The mask constructor replaces each argument whose bit is set with
 * a default: zero, or a new status. uniffiSetValue$service_release copies both fields from another
 * instance. UniffiByValue is the Structure.ByValue variant, which JNA passes by value.
 */
package uniffi.net;

import com.sun.jna.Structure;

import h4.DefaultConstructorMarker;
import h4.Intrinsics;

@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructU16 extends Structure {
    // Java short is signed, so the bit pattern 0xFFFF reads as -1; use returnValue & 0xFFFF to get
    // 65535.
    public short returnValue;
    public UniffiRustCallStatus.ByValue callStatus;

    public UniffiForeignFutureStructU16() {
        // Mask 3 sets both bits, giving returnValue 0 and a freshly built callStatus.
        this((short) 0, null, 3, null);
    }

    public final void uniffiSetValue$service_release(UniffiForeignFutureStructU16 other) {
        Intrinsics.f(other, "other");
        this.returnValue = other.returnValue;
        // The short is copied as a value, but the status object becomes shared by both instances.
        this.callStatus = other.callStatus;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public UniffiForeignFutureStructU16(short returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? (short) 0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    public UniffiForeignFutureStructU16(short returnValue, UniffiRustCallStatus.ByValue callStatus) {
        Intrinsics.f(callStatus, "callStatus");
        super();
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    public static final class UniffiByValue extends UniffiForeignFutureStructU16 implements Structure.ByValue {
        public UniffiByValue() {
            this((short) 0, null, 3, null);
        }

        public UniffiByValue(short returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? (short) 0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }

        public UniffiByValue(short returnValue, UniffiRustCallStatus.ByValue callStatus) {
            Intrinsics.f(callStatus, "callStatus");
            super(returnValue, callStatus);
        }
    }
}
