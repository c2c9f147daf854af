/*
 * Describes, for JNA, a struct with no result value, holding only a UniffiRustCallStatus.ByValue.
 * The mask constructor uses bit 1 alone to choose between a new default status and the given one.
 * uniffiSetValue$service_release copies that single field. UniffiByValue is the Structure.ByValue
 * variant, which JNA passes by value.
 */
package uniffi.net;

import com.sun.jna.Structure;

import h4.DefaultConstructorMarker;
import h4.Intrinsics;

/**
 * The status is the only field, so the native struct is just a call status.
 */
@Structure.FieldOrder({"callStatus"})
public class UniffiForeignFutureStructVoid extends Structure {
    public UniffiRustCallStatus.ByValue callStatus;

    public UniffiForeignFutureStructVoid() {
        // Mask 1 sets the only bit, so a new status replaces the null argument.
        this(null, 1, null);
    }

    public final void uniffiSetValue$service_release(UniffiForeignFutureStructVoid other) {
        Intrinsics.f(other, "other");
        // Afterwards both instances hold the same status object.
        this.callStatus = other.callStatus;
    }

    // A set bit 1 in mask replaces callStatus with its default value.
    public UniffiForeignFutureStructVoid(UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    public UniffiForeignFutureStructVoid(UniffiRustCallStatus.ByValue callStatus) {
        Intrinsics.f(callStatus, "callStatus");
        super();
        this.callStatus = callStatus;
    }

    public static final class UniffiByValue extends UniffiForeignFutureStructVoid implements Structure.ByValue {
        public UniffiByValue() {
            this(null, 1, null);
        }

        public UniffiByValue(UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }

        public UniffiByValue(UniffiRustCallStatus.ByValue callStatus) {
            Intrinsics.f(callStatus, "callStatus");
            super(callStatus);
        }
    }
}
