/*
 * Declares no fields or methods; its body is empty.
 */
package uniffi.net_bindings;

public final class NoHandle {
}
