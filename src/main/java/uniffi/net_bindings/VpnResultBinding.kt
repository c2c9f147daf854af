package uniffi.net_bindings

/**
 * Why the engine stopped, or is asked to stop. Keep the constant order: the wire value is the
 * ordinal plus one.
 */
enum class VpnResultBinding {
    CONTINUING,
    STOPPING,
    RECONNECTING,
}
