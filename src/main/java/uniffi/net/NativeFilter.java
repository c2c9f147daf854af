/*
 * Holds one filter entry: a title, its data string and a NativeFilterState. The fields are private
 * and have only getters, so they keep the values given to the constructor. equals, hashCode and
 * toString are built from all three fields; equals compares title and data through Intrinsics.b
 * and state by identity, which is enough because each enum constant is a single instance.
 */
package uniffi.net;

import h4.DefaultConstructorMarker;
import h4.Intrinsics;

public final class NativeFilter {
    public static final Companion Companion = new Companion(null);
    private String data;
    private NativeFilterState state;
    private String title;

    public NativeFilter(String title, String data, NativeFilterState state) {
        Intrinsics.f(title, "title");
        Intrinsics.f(data, "data");
        Intrinsics.f(state, "state");
        this.title = title;
        this.data = data;
        this.state = state;
    }

    public final String getData() {
        return this.data;
    }

    public final NativeFilterState getState() {
        return this.state;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NativeFilter)) {
            return false;
        }
        NativeFilter nativeFilter = (NativeFilter) obj;
        if (!Intrinsics.b(this.title, nativeFilter.title)) {
            return false;
        }
        if (!Intrinsics.b(this.data, nativeFilter.data)) {
            return false;
        }
        return this.state == nativeFilter.state;
    }

    @Override
    public int hashCode() {
        // Combines the fields with the usual 31 multiplier: (title hash * 31 + data hash) * 31 +
        // state hash. An enum's hash is its identity hash, so the result can differ between JVM
        // runs.
        return (((this.title.hashCode() * 31) + this.data.hashCode()) * 31) + this.state.hashCode();
    }

    @Override
    public String toString() {
        // For example, title "a", data "b" and state DENY print as NativeFilter(title=a, data=b,
        // state=DENY).
        return "NativeFilter(title=" + this.title + ", data=" + this.data + ", state=" + this.state + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
