package uniffi.net_bindings;

/**
 * Declares no methods; its only member is an empty class.
 */
public interface NativeDnsServerContainerInterface {
    final class Companion {
    }
}
