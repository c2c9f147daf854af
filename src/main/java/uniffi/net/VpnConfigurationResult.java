/*
 * Outcome of the VPN configuration callback. BuilderFailure, InvalidDnsServers and NoNetwork carry
 * no data and are singletons, so each is compared by identity. Interrupted carries a VpnResult,
 * and Success carries an int and a list. All kinds reach the base through its marker constructor
 * only.
 */
package uniffi.net;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Both constructors are reachable only through the marker form, so new kinds are added as nested
 * classes here.
 */
public abstract class VpnConfigurationResult implements Disposable {
    public static final Companion Companion = new Companion(null);

    public VpnConfigurationResult(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    private VpnConfigurationResult() {
    }

    public static final class BuilderFailure extends VpnConfigurationResult {
        /**
         * One shared instance; the private constructor stops further copies, so a reference check
         * finds this case.
         */
        public static final BuilderFailure INSTANCE = new BuilderFailure();

        private BuilderFailure() {
            super(null);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    public static final class Interrupted extends VpnConfigurationResult {
        public static final Companion Companion = new Companion(null);
        private final VpnResult result;

        public Interrupted(VpnResult v1) {
            Intrinsics.checkNotNullParameter(v1, "v1");
            super(null);
            this.result = v1;
        }

        public final VpnResult getResult() {
            return this.result;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Interrupted)) {
                return false;
            }
            // Reference comparison works because VpnResult is an enum.
            return this.result == ((Interrupted) obj).result;
        }

        @Override
        public int hashCode() {
            return this.result.hashCode();
        }

        @Override
        public String toString() {
            return "Interrupted(v1=" + this.result + ")";
        }

        public static final class Companion {
            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            private Companion() {
            }
        }
    }

    public static final class InvalidDnsServers extends VpnConfigurationResult {
        /**
         * Singleton like BuilderFailure; it carries no message or detail.
         */
        public static final InvalidDnsServers INSTANCE = new InvalidDnsServers();

        private InvalidDnsServers() {
            super(null);
        }
    }

    public static final class NoNetwork extends VpnConfigurationResult {
        /**
         * Singleton case with no fields.
         */
        public static final NoNetwork INSTANCE = new NoNetwork();

        private NoNetwork() {
            super(null);
        }
    }

    public static final class Success extends VpnConfigurationResult {
        public static final Companion Companion = new Companion(null);
        private final int code;
        /**
         * A raw List, so element types are not checked here; only null is rejected, under the name
         * "v2".
         */
        private final List items;

        public Success(int v1, List v2) {
            Intrinsics.checkNotNullParameter(v2, "v2");
            super(null);
            this.code = v1;
            this.items = v2;
        }

        public final int getCode() {
            return this.code;
        }

        public final List getItems() {
            return this.items;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            Success success = (Success) obj;
            // The cheap int check runs first, so the lists are compared only when the codes match.
            if (this.code != success.code) {
                return false;
            }
            return Intrinsics.areEqual(this.items, success.items);
        }

        @Override
        public int hashCode() {
            // Combines the two fields with multiplier 31. For example, code 3 with an empty list
            // gives 3 × 31 + 1 = 94.
            return (Integer.hashCode(this.code) * 31) + this.items.hashCode();
        }

        @Override
        public String toString() {
            // Field labels follow the constructor parameter names v1 and v2, not the getter names.
            return "Success(v1=" + this.code + ", v2=" + this.items + ")";
        }

        public static final class Companion {
            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            private Companion() {
            }
        }
    }
}
