/*
 * Loads the native library and checks, while the class is being initialized, that the library
 * agrees with these bindings before anything uses it. Each native method returns an int that the
 * static block compares against an expected value. The contract version must equal 30 exactly, and
 * each checksum is compared on its low 16 bits only. The checks run in a fixed order, and the
 * first mismatch throws a RuntimeException that aborts class initialization, so no later check
 * runs. The declared methods have no Java bodies; JNA registration binds them to library symbols
 * of the same names.
 */
package uniffi.net_bindings;

import com.sun.jna.Native;

/**
 * Holds only native declarations and a static initializer; creating an instance does nothing
 * except give the static block something to call the instance methods on.
 */
public final class IntegrityCheckingUniffiLib {
    /**
     * Each checksum method takes no arguments and returns the value the library reports for one
     * function, method or constructor of the interface, resolved by its exact name in the library.
     */
    public final native int uniffi_net_bindings_checksum_func_rust_init();

    public final native int uniffi_net_bindings_checksum_func_run_vpn_native();

    public final native int uniffi_net_bindings_checksum_func_validate_dns_servers();

    public final native int uniffi_net_bindings_checksum_func_network_has_ipv6_support();

    public final native int uniffi_net_bindings_checksum_method_vpncontrollerbinding_stop();

    public final native int uniffi_net_bindings_checksum_method_vpncontrollerbinding_get_stop_result();

    public final native int uniffi_net_bindings_checksum_method_nativednsservercontainer_get_address();

    public final native int uniffi_net_bindings_checksum_method_blockloggerbinding_log_connection();

    public final native int uniffi_net_bindings_checksum_method_ruledatabasecontrollerbinding_is_initialized();

    public final native int uniffi_net_bindings_checksum_method_ruledatabasecontrollerbinding_set_should_stop();

    public final native int uniffi_net_bindings_checksum_method_ruledatabasebinding_is_blocked();

    public final native int uniffi_net_bindings_checksum_method_ruledatabasebinding_initialize();

    public final native int uniffi_net_bindings_checksum_method_ruledatabasebinding_wait_on_init();

    public final native int uniffi_net_bindings_checksum_method_filehelperbinding_get_fd();

    public final native int uniffi_net_bindings_checksum_method_filehelperbinding_get_dns_cache_file_fd();

    public final native int uniffi_net_bindings_checksum_method_vpncallback_update_status();

    public final native int uniffi_net_bindings_checksum_method_vpncallback_protect_raw_socket_fd();

    public final native int uniffi_net_bindings_checksum_method_vpncallback_configure();

    public final native int uniffi_net_bindings_checksum_method_vpncontrollerbinding_get_event_fd();

    public final native int uniffi_net_bindings_checksum_constructor_nativednsservercontainer_new();

    public final native int uniffi_net_bindings_checksum_constructor_vpncontrollerbinding_new();

    public final native int uniffi_net_bindings_checksum_constructor_ruledatabasebinding_new();

    public final native int uniffi_net_bindings_checksum_constructor_ruledatabasecontrollerbinding_new();

    /**
     * Returns the version of the calling contract the library was built against; the static block
     * accepts only 30.
     */
    public final native int ffi_net_bindings_uniffi_contract_version();

    // Verifies that the loaded native library matches the generated bindings.
    static {
        // The instance is created before registration, but its native methods can only be called
        // after the Native.register call below has bound them to the library.
        IntegrityCheckingUniffiLib lib = new IntegrityCheckingUniffiLib();

        // Binds the native methods of this class to the library named by findLibraryName: the
        // override system property if it is set, otherwise net_bindings.
        Native.register(IntegrityCheckingUniffiLib.class, Net_bindingsKt.findLibraryName());

        // Checked first, so a library built for another contract fails with the contract message
        // before any checksum is read.
        int scaffolding_contract_version = lib.ffi_net_bindings_uniffi_contract_version();
        if (scaffolding_contract_version != 30) {
            throw new RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project");
        }

        // One variable is reused for every check; each assignment is read only by the comparison
        // right after it.
        int checksum;
        checksum = lib.uniffi_net_bindings_checksum_func_network_has_ipv6_support();
        // Masking keeps the low 16 bits, so upper bits returned by the library are ignored: a
        // returned 0x12345678 is compared as 0x5678.
        if ((checksum& 0xffff) != 35634) {
            // Because this is thrown inside the static initializer, it surfaces as an
            // ExceptionInInitializerError on first use of the class, and later uses then fail with
            // NoClassDefFoundError.
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }

        checksum = lib.uniffi_net_bindings_checksum_func_run_vpn_native();
        if ((checksum& 0xffff) != 17104) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }

        checksum = lib.uniffi_net_bindings_checksum_func_rust_init();
        if ((checksum& 0xffff) != 59197) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }

        checksum = lib.uniffi_net_bindings_checksum_func_validate_dns_servers();
        if ((checksum& 0xffff) != 47769) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }

        // From here the checks cover the object methods, then the constructors, then the block
        // logger, file helper and VPN callback methods; the order only decides which mismatch is
        // reported when several differ.
        checksum = lib.uniffi_net_bindings_checksum_method_ruledatabasebinding_initialize();
        if ((checksum& 0xffff) != 10585) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }

        checksum = lib.uniffi_net_bindings_checksum_method_ruledatabasebinding_is_blocked();
        if ((checksum& 0xffff) != 36346) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }

        checksum = lib.uniffi_net_bindings_checksum_method_ruledatabasebinding_wait_on_init();
        if ((checksum& 0xffff) != 5059) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }

        checksum = lib.uniffi_net_bindings_checksum_method_ruledatabasecontrollerbinding_is_initialized();
        if ((checksum& 0xffff) != 14284) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }

        checksum = lib.uniffi_net_bindings_checksum_method_ruledatabasecontrollerbinding_set_should_stop();
        if ((checksum& 0xffff) != 43225) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }

        checksum = lib.uniffi_net_bindings_checksum_method_nativednsservercontainer_get_address();
        if ((checksum& 0xffff) != 58505) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }

        checksum = lib.uniffi_net_bindings_checksum_method_vpncontrollerbinding_get_event_fd();
        if ((checksum& 0xffff) != 59182) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }

        checksum = lib.uniffi_net_bindings_checksum_method_vpncontrollerbinding_get_stop_result();
        if ((checksum& 0xffff) != 39716) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }

        checksum = lib.uniffi_net_bindings_checksum_method_vpncontrollerbinding_stop();
        if ((checksum& 0xffff) != 63398) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }

        // A mismatch on a constructor is as fatal as one on a method; no check is skipped or
        // reduced to a warning.
        checksum = lib.uniffi_net_bindings_checksum_constructor_ruledatabasebinding_new();
        if ((checksum& 0xffff) != 47230) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }

        checksum = lib.uniffi_net_bindings_checksum_constructor_ruledatabasecontrollerbinding_new();
        if ((checksum& 0xffff) != 35364) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }

        checksum = lib.uniffi_net_bindings_checksum_constructor_nativednsservercontainer_new();
        if ((checksum& 0xffff) != 22413) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }

        checksum = lib.uniffi_net_bindings_checksum_constructor_vpncontrollerbinding_new();
        if ((checksum& 0xffff) != 51837) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }

        checksum = lib.uniffi_net_bindings_checksum_method_blockloggerbinding_log_connection();
        if ((checksum& 0xffff) != 50358) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }

        checksum = lib.uniffi_net_bindings_checksum_method_filehelperbinding_get_fd();
        if ((checksum& 0xffff) != 24113) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }

        checksum = lib.uniffi_net_bindings_checksum_method_filehelperbinding_get_dns_cache_file_fd();
        if ((checksum& 0xffff) != 58799) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }

        checksum = lib.uniffi_net_bindings_checksum_method_vpncallback_configure();
        if ((checksum& 0xffff) != 24328) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }

        checksum = lib.uniffi_net_bindings_checksum_method_vpncallback_protect_raw_socket_fd();
        if ((checksum& 0xffff) != 42263) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }

        // This is the last check; if it passes, initialization completes and the class stays
        // usable for the rest of the process.
        checksum = lib.uniffi_net_bindings_checksum_method_vpncallback_update_status();
        if ((checksum& 0xffff) != 45856) {
            throw new RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
        }
    }
}
