/*
 * Three states of a VPN run: continuing, stopping or reconnecting.
 */
package uniffi.net;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum VpnResult {
    CONTINUING,
    STOPPING,
    RECONNECTING;

    public static final Companion Companion = new Companion(null);
    /**
     * Built once from values(), in declaration order.
     */
    private static final EnumEntries<VpnResult> entries = EnumEntriesKt.enumEntries(values());

    private VpnResult() {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
