/*
 * Empty interface whose only member is a singleton Companion with no fields.
 */
package uniffi.net;

public interface RuleDatabaseInterface {
    public static final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
