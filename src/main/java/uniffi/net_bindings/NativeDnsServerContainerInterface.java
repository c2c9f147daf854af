package uniffi.net_bindings;

/**
 * Declares no methods.
 */
public interface NativeDnsServerContainerInterface {
}
