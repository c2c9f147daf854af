/*
 * Declares the native functions that JNA binds by name: one returns the contract version of the
 * scaffolding, and each other one returns a 16-bit checksum for a single constructor, free
 * function or method of the net interface. None of them take arguments. A caller can compare the
 * returned values with the ones the bindings expect, to spot a native library built from a
 * different interface before making any real call.
 */
package uniffi.net;

import com.sun.jna.Library;

public interface IntegrityCheckingUniffiLib extends Library {
    /**
     * Returns an int version number for the contract between these bindings and the native
     * scaffolding.
     */
    int ffi_net_uniffi_contract_version();

    /**
     * The constructor, func and method parts of each name say which kind of API item that checksum
     * covers. The rest of the name identifies the type and member.
     */
    short uniffi_net_checksum_constructor_nativednsserver_new();

    short uniffi_net_checksum_constructor_ruledatabase_new();

    short uniffi_net_checksum_constructor_ruledatabasecontroller_new();

    short uniffi_net_checksum_constructor_vpncontroller_new();

    short uniffi_net_checksum_func_network_has_ipv6_support();

    short uniffi_net_checksum_func_run_vpn_native();

    short uniffi_net_checksum_func_rust_init();

    short uniffi_net_checksum_func_validate_dns_servers();

    short uniffi_net_checksum_method_androidfilehelper_get_filter_file_fd();

    short uniffi_net_checksum_method_blockloggercallback_log();

    short uniffi_net_checksum_method_nativednsserver_get_address();

    short uniffi_net_checksum_method_nativednsserver_get_type();

    short uniffi_net_checksum_method_ruledatabase_initialize();

    short uniffi_net_checksum_method_ruledatabase_is_blocked();

    short uniffi_net_checksum_method_ruledatabase_wait_on_init();

    short uniffi_net_checksum_method_ruledatabasecontroller_get_should_stop();

    short uniffi_net_checksum_method_ruledatabasecontroller_is_initialized();

    short uniffi_net_checksum_method_ruledatabasecontroller_is_reloading();

    short uniffi_net_checksum_method_ruledatabasecontroller_set_initialized();

    short uniffi_net_checksum_method_ruledatabasecontroller_set_reloading();

    short uniffi_net_checksum_method_ruledatabasecontroller_set_should_stop();

    short uniffi_net_checksum_method_vpncallback_configure();

    short uniffi_net_checksum_method_vpncallback_protect_raw_socket_fd();

    short uniffi_net_checksum_method_vpncallback_update_status();

    short uniffi_net_checksum_method_vpncontroller_get_event_fd();

    short uniffi_net_checksum_method_vpncontroller_get_stop_result();

    short uniffi_net_checksum_method_vpncontroller_stop();
}
