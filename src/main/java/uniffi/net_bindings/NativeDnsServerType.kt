/*
 * Either a DoH3 server carrying one string, or Standard.
 */
package uniffi.net_bindings

sealed class NativeDnsServerType {
    data class DoH3(val v1: String) : NativeDnsServerType() {
        companion object
    }

    object Standard : NativeDnsServerType()

    companion object
}
