/*
 * Declares no members beyond an empty singleton Companion. It serves as a type that
 * RuleDatabaseController implements.
 */
package uniffi.net;

public interface RuleDatabaseControllerInterface {

    public static final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
