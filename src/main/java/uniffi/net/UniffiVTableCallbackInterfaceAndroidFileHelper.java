/*
 * Native function table that hands the file-helper callback to native code as a JNA structure
 * holding two function pointers. The second constructor takes a bit mask marking which arguments
 * to replace with null. uniffiSetValue$service_release overwrites both slots from another table,
 * and UniffiByValue lets the same layout be passed by value.
 */
package uniffi.net;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The field order fixes the native slot order, so the callback entry comes before uniffiFree.
 */
@Structure.FieldOrder({"getFilterFileFd", "uniffiFree"})
public class UniffiVTableCallbackInterfaceAndroidFileHelper extends Structure {
    public UniffiCallbackInterfaceAndroidFileHelperMethod0 getFilterFileFd;
    public UniffiCallbackInterfaceFree uniffiFree;

    public UniffiVTableCallbackInterfaceAndroidFileHelper() {
        // Mask 3 has bits 1 and 2 set, so both slots end up null.
        this(null, null, 3, null);
    }

    // Copies the two function references from another table, replacing whatever this structure
    // held.
    public final void uniffiSetValue$service_release(UniffiVTableCallbackInterfaceAndroidFileHelper other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.getFilterFileFd = other.getFilterFileFd;
        this.uniffiFree = other.uniffiFree;
    }

    public UniffiVTableCallbackInterfaceAndroidFileHelper(UniffiCallbackInterfaceAndroidFileHelperMethod0 uniffiCallbackInterfaceAndroidFileHelperMethod0, UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 nulls the getFilterFileFd argument and bit 2 nulls the free argument. For example,
        // mask 2 with a non-null method keeps the method and sets uniffiFree to null.
        this((i & 1) != 0 ? null : uniffiCallbackInterfaceAndroidFileHelperMethod0, (i & 2) != 0 ? null : uniffiCallbackInterfaceFree);
    }

    public UniffiVTableCallbackInterfaceAndroidFileHelper(UniffiCallbackInterfaceAndroidFileHelperMethod0 uniffiCallbackInterfaceAndroidFileHelperMethod0, UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree) {
        this.getFilterFileFd = uniffiCallbackInterfaceAndroidFileHelperMethod0;
        this.uniffiFree = uniffiCallbackInterfaceFree;
    }

    // Same fields and constructors, marked as Structure.ByValue so JNA copies the whole struct
    // instead of passing a pointer to it.
    public static final class UniffiByValue extends UniffiVTableCallbackInterfaceAndroidFileHelper implements Structure.ByValue {
        public UniffiByValue() {
            this(null, null, 3, null);
        }

        public UniffiByValue(UniffiCallbackInterfaceAndroidFileHelperMethod0 uniffiCallbackInterfaceAndroidFileHelperMethod0, UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : uniffiCallbackInterfaceAndroidFileHelperMethod0, (i & 2) != 0 ? null : uniffiCallbackInterfaceFree);
        }

        public UniffiByValue(UniffiCallbackInterfaceAndroidFileHelperMethod0 uniffiCallbackInterfaceAndroidFileHelperMethod0, UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree) {
            super(uniffiCallbackInterfaceAndroidFileHelperMethod0, uniffiCallbackInterfaceFree);
        }
    }
}
