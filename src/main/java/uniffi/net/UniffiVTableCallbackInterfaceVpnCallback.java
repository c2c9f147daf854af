/*
 * Native function table for the VPN callback: a JNA structure with four function slots in the
 * native order configure, protectRawSocketFd, updateStatus and uniffiFree. The masked constructor
 * replaces each argument whose bit is set with null, and the no-argument constructors pass mask
 * 15, so every slot starts empty. uniffiSetValue$service_release fills all four slots from another
 * table. UniffiByValue keeps the layout but is passed to native code by value.
 */
package uniffi.net;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The native side finds each function by its slot, so reordering these names changes which
 * callback native code calls.
 */
@Structure.FieldOrder({"configure", "protectRawSocketFd", "updateStatus", "uniffiFree"})
public class UniffiVTableCallbackInterfaceVpnCallback extends Structure {
    public UniffiCallbackInterfaceVpnCallbackMethod0 configure;
    public UniffiCallbackInterfaceVpnCallbackMethod1 protectRawSocketFd;
    public UniffiCallbackInterfaceVpnCallbackMethod2 updateStatus;
    public UniffiCallbackInterfaceFree uniffiFree;

    public UniffiVTableCallbackInterfaceVpnCallback() {
        // Mask 15 is binary 1111, which covers bits 1, 2, 4 and 8, so all four slots become null.
        this(null, null, null, null, 15, null);
    }

    // All four references are copied, so a partly filled source table leaves this one partly empty
    // too.
    public final void uniffiSetValue$service_release(UniffiVTableCallbackInterfaceVpnCallback other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.configure = other.configure;
        this.protectRawSocketFd = other.protectRawSocketFd;
        this.updateStatus = other.updateStatus;
        this.uniffiFree = other.uniffiFree;
    }

    public UniffiVTableCallbackInterfaceVpnCallback(UniffiCallbackInterfaceVpnCallbackMethod0 uniffiCallbackInterfaceVpnCallbackMethod0, UniffiCallbackInterfaceVpnCallbackMethod1 uniffiCallbackInterfaceVpnCallbackMethod1, UniffiCallbackInterfaceVpnCallbackMethod2 uniffiCallbackInterfaceVpnCallbackMethod2, UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Each bit maps to one argument: 1 is configure, 2 is protectRawSocketFd, 4 is
        // updateStatus and 8 is uniffiFree. For example, mask 12 keeps the first two arguments and
        // nulls updateStatus and uniffiFree.
        this((i & 1) != 0 ? null : uniffiCallbackInterfaceVpnCallbackMethod0, (i & 2) != 0 ? null : uniffiCallbackInterfaceVpnCallbackMethod1, (i & 4) != 0 ? null : uniffiCallbackInterfaceVpnCallbackMethod2, (i & 8) != 0 ? null : uniffiCallbackInterfaceFree);
    }

    public UniffiVTableCallbackInterfaceVpnCallback(UniffiCallbackInterfaceVpnCallbackMethod0 uniffiCallbackInterfaceVpnCallbackMethod0, UniffiCallbackInterfaceVpnCallbackMethod1 uniffiCallbackInterfaceVpnCallbackMethod1, UniffiCallbackInterfaceVpnCallbackMethod2 uniffiCallbackInterfaceVpnCallbackMethod2, UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree) {
        this.configure = uniffiCallbackInterfaceVpnCallbackMethod0;
        this.protectRawSocketFd = uniffiCallbackInterfaceVpnCallbackMethod1;
        this.updateStatus = uniffiCallbackInterfaceVpnCallbackMethod2;
        this.uniffiFree = uniffiCallbackInterfaceFree;
    }

    // The Structure.ByValue marker makes JNA copy the four slots instead of passing a pointer.
    public static final class UniffiByValue extends UniffiVTableCallbackInterfaceVpnCallback implements Structure.ByValue {
        public UniffiByValue() {
            this(null, null, null, null, 15, null);
        }

        public UniffiByValue(UniffiCallbackInterfaceVpnCallbackMethod0 uniffiCallbackInterfaceVpnCallbackMethod0, UniffiCallbackInterfaceVpnCallbackMethod1 uniffiCallbackInterfaceVpnCallbackMethod1, UniffiCallbackInterfaceVpnCallbackMethod2 uniffiCallbackInterfaceVpnCallbackMethod2, UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : uniffiCallbackInterfaceVpnCallbackMethod0, (i & 2) != 0 ? null : uniffiCallbackInterfaceVpnCallbackMethod1, (i & 4) != 0 ? null : uniffiCallbackInterfaceVpnCallbackMethod2, (i & 8) != 0 ? null : uniffiCallbackInterfaceFree);
        }

        public UniffiByValue(UniffiCallbackInterfaceVpnCallbackMethod0 uniffiCallbackInterfaceVpnCallbackMethod0, UniffiCallbackInterfaceVpnCallbackMethod1 uniffiCallbackInterfaceVpnCallbackMethod1, UniffiCallbackInterfaceVpnCallbackMethod2 uniffiCallbackInterfaceVpnCallbackMethod2, UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree) {
            super(uniffiCallbackInterfaceVpnCallbackMethod0, uniffiCallbackInterfaceVpnCallbackMethod1, uniffiCallbackInterfaceVpnCallbackMethod2, uniffiCallbackInterfaceFree);
        }
    }
}
