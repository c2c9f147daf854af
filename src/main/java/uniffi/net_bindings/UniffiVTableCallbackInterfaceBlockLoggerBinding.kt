/*
 * JNA mirror of a native table of three nullable callback slots, laid out in FieldOrder. Every
 * slot defaults to null until assigned.
 */
package uniffi.net_bindings

import com.sun.jna.Structure

/**
 * @suppress
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "logConnection")
internal open class UniffiVTableCallbackInterfaceBlockLoggerBinding(
    @JvmField var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField var logConnection: UniffiCallbackInterfaceBlockLoggerBindingMethod0? = null,
) : Structure() {
    /**
     * By-value variant, passing each argument unchanged to the parent constructor.
     */
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        logConnection: UniffiCallbackInterfaceBlockLoggerBindingMethod0? = null,
    ): UniffiVTableCallbackInterfaceBlockLoggerBinding(uniffiFree,uniffiClone,logConnection,), Structure.ByValue

   /**
    * Overwrites all three slots, so a null slot in other clears the one here.
    */
   internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceBlockLoggerBinding) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        logConnection = other.logConnection
    }

}
