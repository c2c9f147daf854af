/*
 * Marker interface for RuleDatabaseControllerBinding; it declares no methods.
 */
package uniffi.net_bindings;

public interface RuleDatabaseControllerBindingInterface {
}
