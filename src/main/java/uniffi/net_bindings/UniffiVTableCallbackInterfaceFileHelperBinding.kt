/*
 * JNA mirror of a native table of four nullable callback slots: free, clone, getFd and
 * getDnsCacheFileFd, in FieldOrder sequence. Reordering the fields or the FieldOrder entries would
 * shift the offset of every later slot.
 */
package uniffi.net_bindings

import com.sun.jna.Structure

/**
 * @suppress
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "getFd", "getDnsCacheFileFd")
internal open class UniffiVTableCallbackInterfaceFileHelperBinding(
    @JvmField var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField var getFd: UniffiCallbackInterfaceFileHelperBindingMethod0? = null,
    @JvmField var getDnsCacheFileFd: UniffiCallbackInterfaceFileHelperBindingMethod1? = null,
) : Structure() {
    /**
     * By-value variant whose constructor arguments map one to one, in order, onto the parent's
     * four slots.
     */
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        getFd: UniffiCallbackInterfaceFileHelperBindingMethod0? = null,
        getDnsCacheFileFd: UniffiCallbackInterfaceFileHelperBindingMethod1? = null,
    ): UniffiVTableCallbackInterfaceFileHelperBinding(uniffiFree,uniffiClone,getFd,getDnsCacheFileFd,), Structure.ByValue

   /**
    * Replaces all four slots with other's, null ones included, so both tables share the same
    * callback objects.
    */
   internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceFileHelperBinding) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        getFd = other.getFd
        getDnsCacheFileFd = other.getDnsCacheFileFd
    }

}
