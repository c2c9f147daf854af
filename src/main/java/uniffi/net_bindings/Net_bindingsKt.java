/*
 * Holds the top-level entry points into the native library, plus the status check that the
 * wrappers here and in the object classes run after each native call. Each entry point creates a
 * fresh status, lowers its arguments to native forms and calls the library. It then passes the
 * status to uniffiCheckCallStatus with an error handler for that call, and only after that lifts
 * the returned value.
 */
package uniffi.net_bindings;

import java.util.ArrayList;

public final class Net_bindingsKt {
    /**
     * Turns a filled-in status into a thrown exception. A domain error is lifted by the caller's
     * handler, and a panic becomes InternalException with the panic message, or a fixed text if
     * the buffer is empty. Any other code is reported as unknown.
     */
    public static final void uniffiCheckCallStatus(UniffiRustCallStatusErrorHandler errorHandler, UniffiRustCallStatus status) {
        try {
            if (status.isSuccess()) {
                return;
            }
            if (status.isError()) {
                throw (Throwable) errorHandler.lift(status.error_buf);
            }
            if (status.isPanic()) {
                if (status.error_buf.len > 0L) {
                    throw new InternalException(FfiConverterString.lift(status.error_buf));
                }
                throw new InternalException("Rust panic");
            }
            throw new InternalException("Unknown rust call status: " + status + ".code");
        } catch (Throwable throwable) {
            // Rethrows checked exceptions such as InternalException without the method declaring
            // them.
            throw sneakyThrow(throwable);
        }
    }

    public static final ValidateDnsResult validateDnsServers(VpnControllerBinding context, DnsCacheBinding dnsCache, boolean ipv4Enabled, boolean ipv6Enabled, ArrayList dnsServers) {
        ValidateDnsException.ErrorHandler errorHandler = ValidateDnsException.ErrorHandler;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib INSTANCE = UniffiLib.INSTANCE;
        long contextHandle = FfiConverterTypeVpnControllerBinding.lower(context);
        long dnsCacheHandle = FfiConverterTypeDnsCacheBinding.lower(dnsCache);
        // Booleans travel as bytes, with true as 1 and false as 0.
        byte ipv4Enabled$byte = (byte) (ipv4Enabled ? 1 : 0);
        byte ipv6Enabled$byte = (byte) (ipv6Enabled ? 1 : 0);
        RustBuffer.ByValue rust_buffer = INSTANCE.uniffi_net_bindings_fn_func_validate_dns_servers(contextHandle, dnsCacheHandle, ipv4Enabled$byte, ipv6Enabled$byte, FfiConverterSequenceString.INSTANCE.lower(dnsServers), status);

        uniffiCheckCallStatus(errorHandler, status);
        return (ValidateDnsResult) FfiConverterTypeValidateDnsResult.INSTANCE.lift(rust_buffer);
    }

    public static final void rustInit(boolean debug) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.INSTANCE.uniffi_net_bindings_fn_func_rust_init(FfiConverterBoolean.INSTANCE.lower(debug), status);
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
    }

    public static final boolean networkHasIpv6Support() {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        byte result = UniffiLib.INSTANCE.uniffi_net_bindings_fn_func_network_has_ipv6_support(status);
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        return FfiConverterBoolean.INSTANCE.lift(result);
    }

    /**
     * Runs the engine on the calling thread until the controller stops it, and returns the result
     * given to stop. A null block logger logs nothing.
     */
    public static final VpnResultBinding runVpnNative(VpnCallback callback, BlockLoggerBinding blockLogger, RuleDatabaseBinding ruleDatabase, VpnControllerBinding controller, FileHelperBinding fileHelper, boolean doh3) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // The rule database and controller are passed as freshly cloned handles, while the other
        // arguments go through their converters; the block logger uses the optional converter, so
        // null is allowed.
        RustBuffer.ByValue result = UniffiLib.INSTANCE.uniffi_net_bindings_fn_func_run_vpn_native(
                FfiConverterTypeVpnCallback.INSTANCE.lower(callback),
                FfiConverterOptionalTypeBlockLoggerBinding.INSTANCE.lower(blockLogger),
                ruleDatabase.uniffiCloneHandle(),
                controller.uniffiCloneHandle(),
                FfiConverterTypeFileHelperBinding.INSTANCE.lower(fileHelper),
                FfiConverterBoolean.INSTANCE.lower(doh3),
                status);
        // Errors from the run are lifted through the VPN error handler rather than the null
        // handler.
        uniffiCheckCallStatus(VpnErrorBinding.ErrorHandler, status);
        return (VpnResultBinding) FfiConverterTypeVpnResultBinding.INSTANCE.lift(result);
    }

    /**
     * For example, starting the JVM with the override property set to a path makes registration
     * load that library instead of net_bindings.
     */
    public static final synchronized String findLibraryName() {
        String override = System.getProperty("uniffi.component.net_bindings.libraryOverride");
        return override != null ? override : "net_bindings";
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
