/*
 * JNA mirror of a native table of five nullable callback slots: free and clone first, then
 * configure, protectRawSocketFd and updateStatus, with byte offsets that follow the FieldOrder
 * list. UniffiByValue passes the whole table by value, and uniffiSetValue copies another table's
 * slots in.
 */
package uniffi.net_bindings

import com.sun.jna.Structure

/**
 * @suppress
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "configure", "protectRawSocketFd", "updateStatus")
internal open class UniffiVTableCallbackInterfaceVpnCallback(
    @JvmField var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField var configure: UniffiCallbackInterfaceVpnCallbackMethod0? = null,
    @JvmField var protectRawSocketFd: UniffiCallbackInterfaceVpnCallbackMethod1? = null,
    @JvmField var updateStatus: UniffiCallbackInterfaceVpnCallbackMethod2? = null,
) : Structure() {
    /**
     * Adds only Structure.ByValue. Fields and layout are the parent's, so both forms share one
     * memory shape.
     */
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        configure: UniffiCallbackInterfaceVpnCallbackMethod0? = null,
        protectRawSocketFd: UniffiCallbackInterfaceVpnCallbackMethod1? = null,
        updateStatus: UniffiCallbackInterfaceVpnCallbackMethod2? = null,
    ): UniffiVTableCallbackInterfaceVpnCallback(uniffiFree,uniffiClone,configure,protectRawSocketFd,updateStatus,), Structure.ByValue

   /**
    * Assigns all five slots from other, null included, so afterwards both tables point at the same
    * callback objects.
    */
   internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceVpnCallback) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        configure = other.configure
        protectRawSocketFd = other.protectRawSocketFd
        updateStatus = other.updateStatus
    }

}
