/*
 * Declares no fields or methods, so it carries no state or behavior.
 */
package uniffi.net_bindings;

public final class UniffiWithHandle {

}
