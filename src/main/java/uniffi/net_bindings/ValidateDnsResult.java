/*
 * Callers tell the two outcomes apart by casting, as NativeEngineTest does with Success; both keep
 * their payload in v1.
 */
package uniffi.net_bindings;

import java.util.List;

/**
 * Either the validated servers, or the result that interrupted the validation.
 */
public abstract class ValidateDnsResult {
    public static final class Success extends ValidateDnsResult {
        public final List<NativeDnsServerContainer> v1;

        public Success(List<NativeDnsServerContainer> v1) {
            this.v1 = v1;
        }
    }

    public static final class Interrupted extends ValidateDnsResult {
        public final VpnResultBinding v1;

        public Interrupted(VpnResultBinding v1) {
            this.v1 = v1;
        }
    }
}
