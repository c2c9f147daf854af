/*
 * Binds the native library's exported functions as JNA direct-mapped native methods and prepares
 * shared state when the class loads. The static initializer sets up a lazily created cleaner, then
 * registers the natives against the library name from findLibraryName, then installs the three
 * callback vtables, so no native method here is usable before this class is initialized. Callers
 * reach each function through INSTANCE, passing a fresh UniffiRustCallStatus that the native side
 * fills in.
 */
package uniffi.net_bindings;

import android.os.Build;

import com.sun.jna.Native;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class UniffiLib {
    /**
     * Initialized before the static block runs, so the vtable calls there can use it; its natives
     * only work after Native.register.
     */
    public static final UniffiLib INSTANCE = new UniffiLib();
    /**
     * Built on first getValue, so choosing and creating the cleaner waits until a wrapper first
     * registers with it.
     */
    public static final Lazy CLEANER;

    static {
        CLEANER = LazyKt.lazy(new Function0<UniffiCleaner>() {
            @Override
            public final UniffiCleaner invoke() {
                // Uses AndroidSystemCleaner when the device API level is at least
                // UPSIDE_DOWN_CAKE, otherwise the JNA-based cleaner.
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ? new AndroidSystemCleaner() : new UniffiJnaCleaner();
            }
        });
        // Must come before any native call; direct mapping binds each native method below to the
        // exported symbol of the same name.
        Native.register(UniffiLib.class, Net_bindingsKt.findLibraryName());
        // Each vtable is handed to the native side once, at load, before any other native call
        // from this class.
        INSTANCE.uniffi_net_bindings_fn_init_callback_vtable_blockloggerbinding(uniffiCallbackInterfaceBlockLoggerBinding.vtable);
        INSTANCE.uniffi_net_bindings_fn_init_callback_vtable_filehelperbinding(uniffiCallbackInterfaceFileHelperBinding.vtable);
        INSTANCE.uniffi_net_bindings_fn_init_callback_vtable_vpncallback(uniffiCallbackInterfaceVpnCallback.vtable);
    }

    /**
     * Byte results stand for booleans and are lifted by callers; each function takes a trailing
     * status the native side fills in.
     */
    public final native byte uniffi_net_bindings_fn_func_network_has_ipv6_support(UniffiRustCallStatus status);
    public final native RustBuffer.ByValue uniffi_net_bindings_fn_func_run_vpn_native(long callback, RustBuffer.ByValue blockLogger, long ruleDatabase, long controller, long fileHelper, byte doh3, UniffiRustCallStatus status);
    public final native void uniffi_net_bindings_fn_func_rust_init(byte debug, UniffiRustCallStatus status);
    public final native RustBuffer.ByValue uniffi_net_bindings_fn_func_validate_dns_servers(long controller, long dnsCache, byte ipv4Enabled, byte ipv6Enabled, RustBuffer.ByValue dnsServers, UniffiRustCallStatus status);

    public final native void uniffi_net_bindings_fn_init_callback_vtable_blockloggerbinding(UniffiVTableCallbackInterfaceBlockLoggerBinding vtable);
    public final native void uniffi_net_bindings_fn_init_callback_vtable_filehelperbinding(UniffiVTableCallbackInterfaceFileHelperBinding vtable);
    public final native void uniffi_net_bindings_fn_init_callback_vtable_vpncallback(UniffiVTableCallbackInterfaceVpnCallback vtable);

    /**
     * Object methods take the receiving object's handle as their first argument.
     */
    public final native RustBuffer.ByValue uniffi_net_bindings_fn_method_nativednsservercontainer_get_address(long handle, UniffiRustCallStatus status);
    public final native long uniffi_net_bindings_fn_method_ruledatabasebinding_initialize(long handle, long fileHelper, RustBuffer.ByValue filters, RustBuffer.ByValue allowlistFilters, UniffiRustCallStatus status);
    public final native void uniffi_net_bindings_fn_method_ruledatabasebinding_wait_on_init(long handle, UniffiRustCallStatus status);
    public final native byte uniffi_net_bindings_fn_method_ruledatabasecontrollerbinding_is_initialized(long handle, UniffiRustCallStatus status);
    public final native void uniffi_net_bindings_fn_method_ruledatabasecontrollerbinding_set_should_stop(long handle, byte shouldStop, UniffiRustCallStatus status);
    public final native void uniffi_net_bindings_fn_method_vpncontrollerbinding_stop(long handle, RustBuffer.ByValue result, UniffiRustCallStatus status);
    /**
     * Constructors return the new object's handle as a long; RuleDatabaseControllerBinding stores
     * its constructor result as its handle.
     */
    public final native long uniffi_net_bindings_fn_constructor_ruledatabasebinding_new(long controller, UniffiRustCallStatus status);
    public final native long uniffi_net_bindings_fn_constructor_ruledatabasecontrollerbinding_new(UniffiRustCallStatus status);
    public final native long uniffi_net_bindings_fn_constructor_vpncontrollerbinding_new(UniffiRustCallStatus status);

    /**
     * RuleDatabaseControllerBinding calls its clone function before each method call and its free
     * function from the clean action.
     */
    public final native long uniffi_net_bindings_fn_clone_dnscachebinding(long handle, UniffiRustCallStatus status);
    public final native long uniffi_net_bindings_fn_clone_nativednsservercontainer(long handle, UniffiRustCallStatus status);
    public final native long uniffi_net_bindings_fn_clone_ruledatabasebinding(long handle, UniffiRustCallStatus status);
    public final native long uniffi_net_bindings_fn_clone_ruledatabasecontrollerbinding(long handle, UniffiRustCallStatus status);
    public final native long uniffi_net_bindings_fn_clone_vpncontrollerbinding(long handle, UniffiRustCallStatus status);
    public final native void uniffi_net_bindings_fn_free_dnscachebinding(long handle, UniffiRustCallStatus status);
    public final native void uniffi_net_bindings_fn_free_nativednsservercontainer(long handle, UniffiRustCallStatus status);
    public final native void uniffi_net_bindings_fn_free_ruledatabasebinding(long handle, UniffiRustCallStatus status);
    public final native void uniffi_net_bindings_fn_free_ruledatabasecontrollerbinding(long handle, UniffiRustCallStatus status);
    public final native void uniffi_net_bindings_fn_free_vpncontrollerbinding(long handle, UniffiRustCallStatus status);
    /**
     * Used by RustBuffer.Companion; alloc takes a byte size and free takes the buffer by value.
     */
    public final native RustBuffer.ByValue ffi_net_bindings_rustbuffer_alloc(long size, UniffiRustCallStatus status);
    public final native void ffi_net_bindings_rustbuffer_free(RustBuffer.ByValue buffer, UniffiRustCallStatus status);
}
