/*
 * Native function table for the block-logger callback: a JNA structure with a log entry and a
 * uniffiFree entry in a fixed order. The masked constructor nulls any argument whose bit is set,
 * so the no-argument constructors build an empty table. uniffiSetValue$service_release copies both
 * entries from another table, and UniffiByValue passes the same layout by value.
 */
package uniffi.net;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Native code reads these slots by position, so this order has to match the native struct.
 */
@Structure.FieldOrder({"log", "uniffiFree"})
public class UniffiVTableCallbackInterfaceBlockLoggerCallback extends Structure {
    public UniffiCallbackInterfaceBlockLoggerCallbackMethod0 log;
    public UniffiCallbackInterfaceFree uniffiFree;

    public UniffiVTableCallbackInterfaceBlockLoggerCallback() {
        // Mask 3 sets both bits, which nulls log and uniffiFree.
        this(null, null, 3, null);
    }

    // Replaces both slots of this table with the references held by other.
    public final void uniffiSetValue$service_release(UniffiVTableCallbackInterfaceBlockLoggerCallback other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.log = other.log;
        this.uniffiFree = other.uniffiFree;
    }

    public UniffiVTableCallbackInterfaceBlockLoggerCallback(UniffiCallbackInterfaceBlockLoggerCallbackMethod0 uniffiCallbackInterfaceBlockLoggerCallbackMethod0, UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // With mask 1 only log is nulled and the given free callback is kept; with mask 0 both
        // arguments pass through unchanged.
        this((i & 1) != 0 ? null : uniffiCallbackInterfaceBlockLoggerCallbackMethod0, (i & 2) != 0 ? null : uniffiCallbackInterfaceFree);
    }

    public UniffiVTableCallbackInterfaceBlockLoggerCallback(UniffiCallbackInterfaceBlockLoggerCallbackMethod0 uniffiCallbackInterfaceBlockLoggerCallbackMethod0, UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree) {
        this.log = uniffiCallbackInterfaceBlockLoggerCallbackMethod0;
        this.uniffiFree = uniffiCallbackInterfaceFree;
    }

    // By-value form of the table, so JNA copies the struct's contents rather than passing its
    // address.
    public static final class UniffiByValue extends UniffiVTableCallbackInterfaceBlockLoggerCallback implements Structure.ByValue {
        public UniffiByValue() {
            this(null, null, 3, null);
        }

        public UniffiByValue(UniffiCallbackInterfaceBlockLoggerCallbackMethod0 uniffiCallbackInterfaceBlockLoggerCallbackMethod0, UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : uniffiCallbackInterfaceBlockLoggerCallbackMethod0, (i & 2) != 0 ? null : uniffiCallbackInterfaceFree);
        }

        public UniffiByValue(UniffiCallbackInterfaceBlockLoggerCallbackMethod0 uniffiCallbackInterfaceBlockLoggerCallbackMethod0, UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree) {
            super(uniffiCallbackInterfaceBlockLoggerCallbackMethod0, uniffiCallbackInterfaceFree);
        }
    }
}
