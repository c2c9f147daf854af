/*
 * Lists three filter actions, IGNORE, DENY and ALLOW, in a fixed declaration order. ENTRIES is
 * built once from values() when the class loads, and getEntries returns that same object every
 * time.
 */
package uniffi.net;

import Y3.EnumEntries;
import Y3.EnumEntriesKt;

import h4.DefaultConstructorMarker;

public enum NativeFilterState {
    IGNORE,
    DENY,
    ALLOW;
    
    public static final Companion Companion = new Companion(null);
    private static final EnumEntries<NativeFilterState> ENTRIES = EnumEntriesKt.a(values());

    public static EnumEntries<NativeFilterState> getEntries() {
        return ENTRIES;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
