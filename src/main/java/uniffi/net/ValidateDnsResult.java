/*
 * Outcome of a DNS validation call: either Interrupted, holding a VpnResult, or Success, holding a
 * list. Both kinds reach the base only through its marker constructor, which shuts out other
 * subclasses from outside this class. Each kind defines equality, hashing and text from its single
 * field.
 */
package uniffi.net;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * The only constructor callers can use takes a DefaultConstructorMarker and forwards to the
 * private one; both subclasses pass null.
 */
public abstract class ValidateDnsResult implements Disposable {
    public static final Companion Companion = new Companion(null);

    public ValidateDnsResult(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    private ValidateDnsResult() {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    public static final class Interrupted extends ValidateDnsResult {
        public static final Companion Companion = new Companion(null);
        /**
         * Non-null by the check in the constructor, which is what lets hashCode call
         * result.hashCode() without a guard.
         */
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
            // VpnResult is an enum, so comparing by reference matches comparing by value.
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

    public static final class Success extends ValidateDnsResult {
        public static final Companion Companion = new Companion(null);
        /**
         * A raw List, so element types are not checked here; the constructor only rejects null,
         * reporting the parameter as "v1".
         */
        private final List items;

        public Success(List items) {
            Intrinsics.checkNotNullParameter(items, "v1");
            super(null);
            this.items = items;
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
            // List equality compares elements in order, so two Success values with equal lists in
            // the same order are equal.
            return Intrinsics.areEqual(this.items, ((Success) obj).items);
        }

        @Override
        public int hashCode() {
            // Equal lists give equal hashes, which keeps this in step with equals; an empty list
            // hashes to 1.
            return this.items.hashCode();
        }

        @Override
        public String toString() {
            return "Success(v1=" + this.items + ")";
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
