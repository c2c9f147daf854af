/*
 * Describes, for JNA, a struct with a 64-bit result in a Java long, followed by a
 * UniffiRustCallStatus.ByValue. The mask constructor gives 0L or a new status for each set bit.
 * uniffiSetValue$service_release copies both fields from another instance. UniffiByValue
 * implements Structure.ByValue so that JNA moves it by value.
 */
package uniffi.net;

import com.sun.jna.Structure;

import h4.DefaultConstructorMarker;
import h4.Intrinsics;

@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructU64 extends Structure {
    // A long is signed, so values past Long.MAX_VALUE appear negative; all ones reads as -1, and
    // Long.toUnsignedString gives 18446744073709551615.
    public long returnValue;
    public UniffiRustCallStatus.ByValue callStatus;

    public UniffiForeignFutureStructU64() {
        // Mask 3 selects both defaults: returnValue 0L and a newly built status.
        this(0L, null, 3, null);
    }

    public final void uniffiSetValue$service_release(UniffiForeignFutureStructU64 other) {
        Intrinsics.f(other, "other");
        this.returnValue = other.returnValue;
        // The status reference is shared rather than duplicated.
        this.callStatus = other.callStatus;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public UniffiForeignFutureStructU64(long returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0L : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    public UniffiForeignFutureStructU64(long returnValue, UniffiRustCallStatus.ByValue callStatus) {
        Intrinsics.f(callStatus, "callStatus");
        super();
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    public static final class UniffiByValue extends UniffiForeignFutureStructU64 implements Structure.ByValue {
        public UniffiByValue() {
            this(0L, null, 3, null);
        }

        public UniffiByValue(long returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? 0L : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }

        public UniffiByValue(long returnValue, UniffiRustCallStatus.ByValue callStatus) {
            Intrinsics.f(callStatus, "callStatus");
            super(returnValue, callStatus);
        }
    }
}
