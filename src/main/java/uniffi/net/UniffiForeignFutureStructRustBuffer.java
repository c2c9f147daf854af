/*
 * Describes, for JNA, the native memory layout of a RustBuffer.ByValue result followed by a
 * UniffiRustCallStatus.ByValue. Instances are built either from both fields or from defaults
 * picked by a bit mask, and uniffiSetValue$service_release overwrites one instance's fields with
 * another's. The nested UniffiByValue has the same layout but is tagged Structure.ByValue, so JNA
 * passes it by value instead of as a pointer.
 */
package uniffi.net;

import com.sun.jna.Structure;

import h4.DefaultConstructorMarker;
import h4.Intrinsics;

/**
 * JNA places the fields in native memory in this order, so the list must match the native struct;
 * reordering the names changes the layout.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructRustBuffer extends Structure {
    public RustBuffer.ByValue returnValue;
    public UniffiRustCallStatus.ByValue callStatus;

    public UniffiForeignFutureStructRustBuffer() {
        // Mask 3 is binary 11, so both fields come from fresh default objects and the null
        // arguments are never stored.
        this(null, null, 3, null);
    }

    public final void uniffiSetValue$service_release(UniffiForeignFutureStructRustBuffer other) {
        Intrinsics.f(other, "other");
        // Plain reference assignment, so afterwards both structures share the same buffer and
        // status objects.
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public UniffiForeignFutureStructRustBuffer(RustBuffer.ByValue returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
        // Example: mask 2 keeps the given returnValue and takes a new default callStatus, while
        // mask 0 keeps both arguments.
        this((mask & 1) != 0 ? new RustBuffer.ByValue() : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    // Every other constructor ends here, so the fields are assigned in one place only.
    public UniffiForeignFutureStructRustBuffer(RustBuffer.ByValue returnValue, UniffiRustCallStatus.ByValue callStatus) {
        Intrinsics.f(returnValue, "returnValue");
        Intrinsics.f(callStatus, "callStatus");
        super();
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    public static final class UniffiByValue extends UniffiForeignFutureStructRustBuffer implements Structure.ByValue {
        public UniffiByValue() {
            this(null, null, 3, null);
        }

        public UniffiByValue(RustBuffer.ByValue returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? new RustBuffer.ByValue() : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }

        public UniffiByValue(RustBuffer.ByValue returnValue, UniffiRustCallStatus.ByValue callStatus) {
            Intrinsics.f(returnValue, "returnValue");
            Intrinsics.f(callStatus, "callStatus");
            super(returnValue, callStatus);
        }
    }
}
