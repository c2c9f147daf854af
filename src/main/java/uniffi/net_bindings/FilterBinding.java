package uniffi.net_bindings;

/**
 * One filter as the engine takes it: a title, its data (a file's address or a host) and a state.
 */
public final class FilterBinding {
    public final String title;
    public final String data;
    public final FilterStateBinding state;

    public FilterBinding(String title, String data, FilterStateBinding state) {
        this.title = title;
        this.data = data;
        this.state = state;
    }
}
