/*
 * Models DNS server kinds as a small class hierarchy with two nested subclasses. Standard has no
 * data, so it is a singleton. DoH3 carries one string, and its equals, hashCode and toString work
 * from that string. Subclasses reach the private no-argument constructor through the public marker
 * constructor.
 */
package uniffi.net;

import h4.DefaultConstructorMarker;
import h4.Intrinsics;

public abstract class NativeDnsServerType {
    public static final Companion Companion = new Companion(null);

    private NativeDnsServerType() {
    }

    public NativeDnsServerType(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class Standard extends NativeDnsServerType {
        /**
         * Has no fields, so one shared instance serves every use.
         */
        public static final Standard INSTANCE = new Standard();

        private Standard() {
            super(null);
        }
    }

    public static final class DoH3 extends NativeDnsServerType {
        public static final Companion Companion = new Companion(null);
        /**
         * The constructor labels this parameter v1 in its check message, and toString uses the
         * same label.
         */
        private final String value;

        public DoH3(String str) {
            super(null);
            Intrinsics.f(str, "v1");
            this.value = str;
        }

        public final String getValue() {
            return this.value;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DoH3)) {
                return false;
            }
            DoH3 doH3 = (DoH3) obj;
            if (!Intrinsics.b(this.value, doH3.value)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The hash is the string's own hash, so it depends only on value.
            return this.value.hashCode();
        }

        @Override
        public String toString() {
            // For example, DoH3 built from "x" prints as DoH3(v1=x).
            return "DoH3(v1=" + this.value + ")";
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
