package uniffi.net_bindings

/**
 * Keep the constant order: the wire value is the ordinal plus one.
 */
enum class FilterStateBinding {
    IGNORE,
    DENY,
    ALLOW,
}
