package uniffi.net_bindings;

/**
 * Receives each connection that the engine sees, with whether the rule database allowed it.
 */
public interface BlockLoggerBinding {
    void logConnection(String connectionName, boolean allowed);
}
