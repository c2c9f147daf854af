/*
 * Maps, through JNA, the native library that NetKt.findLibraryName("net") names; each method is a
 * native entry point bound by its name. Companion holds the loaded instance and a UniffiCleaner,
 * reached through getLib and getCleaner and backed by Lazy fields whose values come from
 * loadLibrary and createCleaner. Loading first binds the library as IntegrityCheckingUniffiLib for
 * version and checksum checks, then binds it again as UniffiLib and registers three callback
 * interfaces before handing it out. Most entry points take a UniffiRustCallStatus through which
 * the native side reports success or error.
 */
package uniffi.net;

import Q3.Lazy;
import Q3.LazyKt;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import h4.Intrinsics;

public interface UniffiLib extends Library {
    /**
     * Lets callers reach the shared Companion as UniffiLib.INSTANCE, for example
     * UniffiLib.INSTANCE.getLib().
     */
    Companion INSTANCE = Companion.INSTANCE;

    final class Companion {

        static final Companion INSTANCE = new Companion();

        /**
         * getLib reads this delegate, whose value is produced by loadLibrary.
         */
        private static final Lazy<UniffiLib> lib$delegate = LazyKt.b(() -> loadLibrary());

        private static final Lazy<UniffiCleaner> cleaner$delegate = LazyKt.b(() -> createCleaner());

        private Companion() {
        }

        private static UniffiCleaner createCleaner() {
            // Which cleaner is produced is decided by NetKt.create, given the UniffiCleaner
            // companion.
            return NetKt.create(UniffiCleaner.Companion);
        }

        private static UniffiLib loadLibrary() {
            // The first binding uses the IntegrityCheckingUniffiLib interface, so the two checks
            // below run before any UniffiLib binding exists.
            Object checkingLibrary = Native.load(NetKt.findLibraryName("net"), IntegrityCheckingUniffiLib.class);
            Intrinsics.e(checkingLibrary, "load(...)");
            IntegrityCheckingUniffiLib integrityCheckingUniffiLib = (IntegrityCheckingUniffiLib) checkingLibrary;
            // If either check throws, the second load and the callback registrations are skipped
            // and the exception leaves loadLibrary.
            NetKt.uniffiCheckContractApiVersion(integrityCheckingUniffiLib);
            NetKt.uniffiCheckApiChecksums(integrityCheckingUniffiLib);
            // The same library name, bound a second time to the full interface that the rest of
            // the bindings call.
            Object library = Native.load(NetKt.findLibraryName("net"), UniffiLib.class);
            Intrinsics.e(library, "load(...)");
            UniffiLib uniffiLib = (UniffiLib) library;
            // These run on the new instance before loadLibrary returns it, so the result that
            // getLib hands out has all three registrations already done.
            uniffiCallbackInterfaceAndroidFileHelper.INSTANCE.register(uniffiLib);
            uniffiCallbackInterfaceBlockLoggerCallback.INSTANCE.register(uniffiLib);
            uniffiCallbackInterfaceVpnCallback.INSTANCE.register(uniffiLib);
            return uniffiLib;
        }

        public final UniffiCleaner getCleaner() {
            return cleaner$delegate.getValue();
        }

        public final UniffiLib getLib() {
            return lib$delegate.getValue();
        }
    }

    /**
     * Cancel, complete, free and poll each come in thirteen variants, one per native return type,
     * and all take the handle of a native future; a caller must use the variant that matches that
     * future's type.
     */
    void ffi_net_rust_future_cancel_f32(long handle);

    void ffi_net_rust_future_cancel_f64(long handle);

    void ffi_net_rust_future_cancel_i16(long handle);

    void ffi_net_rust_future_cancel_i32(long handle);

    void ffi_net_rust_future_cancel_i64(long handle);

    void ffi_net_rust_future_cancel_i8(long handle);

    void ffi_net_rust_future_cancel_pointer(long handle);

    void ffi_net_rust_future_cancel_rust_buffer(long handle);

    void ffi_net_rust_future_cancel_u16(long handle);

    void ffi_net_rust_future_cancel_u32(long handle);

    void ffi_net_rust_future_cancel_u64(long handle);

    void ffi_net_rust_future_cancel_u8(long handle);

    void ffi_net_rust_future_cancel_void(long handle);

    /**
     * Returns the finished value; unsigned types arrive in signed Java types of the same width (u8
     * as byte, u16 as short, u32 as int, u64 as long). The status is passed by reference, so JNA
     * reads the native writes back into it after the call.
     */
    float ffi_net_rust_future_complete_f32(long handle, UniffiRustCallStatus uniffiRustCallStatus);

    double ffi_net_rust_future_complete_f64(long handle, UniffiRustCallStatus uniffiRustCallStatus);

    short ffi_net_rust_future_complete_i16(long handle, UniffiRustCallStatus uniffiRustCallStatus);

    int ffi_net_rust_future_complete_i32(long handle, UniffiRustCallStatus uniffiRustCallStatus);

    long ffi_net_rust_future_complete_i64(long handle, UniffiRustCallStatus uniffiRustCallStatus);

    byte ffi_net_rust_future_complete_i8(long handle, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * The pointer variant yields a native object pointer, which later goes to the matching clone,
     * method or free entry point.
     */
    Pointer ffi_net_rust_future_complete_pointer(long handle, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * The returned buffer holds serialized data in native memory, which stays allocated until it
     * is given to ffi_net_rustbuffer_free.
     */
    RustBuffer.ByValue ffi_net_rust_future_complete_rust_buffer(long handle, UniffiRustCallStatus uniffiRustCallStatus);

    short ffi_net_rust_future_complete_u16(long handle, UniffiRustCallStatus uniffiRustCallStatus);

    int ffi_net_rust_future_complete_u32(long handle, UniffiRustCallStatus uniffiRustCallStatus);

    long ffi_net_rust_future_complete_u64(long handle, UniffiRustCallStatus uniffiRustCallStatus);

    byte ffi_net_rust_future_complete_u8(long handle, UniffiRustCallStatus uniffiRustCallStatus);

    void ffi_net_rust_future_complete_void(long handle, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Under UniFFI's scheme, free comes last, after complete or cancel, and the handle must not be
     * used afterwards.
     */
    void ffi_net_rust_future_free_f32(long handle);

    void ffi_net_rust_future_free_f64(long handle);

    void ffi_net_rust_future_free_i16(long handle);

    void ffi_net_rust_future_free_i32(long handle);

    void ffi_net_rust_future_free_i64(long handle);

    void ffi_net_rust_future_free_i8(long handle);

    void ffi_net_rust_future_free_pointer(long handle);

    void ffi_net_rust_future_free_rust_buffer(long handle);

    void ffi_net_rust_future_free_u16(long handle);

    void ffi_net_rust_future_free_u32(long handle);

    void ffi_net_rust_future_free_u64(long handle);

    void ffi_net_rust_future_free_u8(long handle);

    void ffi_net_rust_future_free_void(long handle);

    /**
     * Poll hands the native side a continuation callback together with callbackData, which is
     * passed back to that callback so the caller can find the waiting task; the usual cycle is to
     * poll until the callback reports ready, then complete, then free.
     */
    void ffi_net_rust_future_poll_f32(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_net_rust_future_poll_f64(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_net_rust_future_poll_i16(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_net_rust_future_poll_i32(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_net_rust_future_poll_i64(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_net_rust_future_poll_i8(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_net_rust_future_poll_pointer(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_net_rust_future_poll_rust_buffer(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_net_rust_future_poll_u16(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_net_rust_future_poll_u32(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_net_rust_future_poll_u64(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_net_rust_future_poll_u8(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_net_rust_future_poll_void(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    /**
     * These four calls manage byte buffers in native memory. alloc makes a buffer of size bytes,
     * from_bytes builds one from a ForeignBytes view, reserve grows one by additional bytes and
     * returns the buffer to use from then on, and free releases it.
     */
    RustBuffer.ByValue ffi_net_rustbuffer_alloc(long size, UniffiRustCallStatus uniffiRustCallStatus);

    void ffi_net_rustbuffer_free(RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    RustBuffer.ByValue ffi_net_rustbuffer_from_bytes(ForeignBytes.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    RustBuffer.ByValue ffi_net_rustbuffer_reserve(RustBuffer.ByValue byValue, long additional, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Clone returns another pointer to the same native object; every pointer obtained from clone
     * or from a constructor needs its own matching free.
     */
    Pointer uniffi_net_fn_clone_nativednsserver(Pointer pointer, UniffiRustCallStatus uniffiRustCallStatus);

    Pointer uniffi_net_fn_clone_ruledatabase(Pointer pointer, UniffiRustCallStatus uniffiRustCallStatus);

    Pointer uniffi_net_fn_clone_ruledatabasecontroller(Pointer pointer, UniffiRustCallStatus uniffiRustCallStatus);

    Pointer uniffi_net_fn_clone_vpncontroller(Pointer pointer, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Constructors return a pointer to a new native object. The nativednsserver constructor takes
     * two serialized buffers; the ruledatabase constructor takes a pointer argument.
     */
    Pointer uniffi_net_fn_constructor_nativednsserver_new(RustBuffer.ByValue first, RustBuffer.ByValue second, UniffiRustCallStatus uniffiRustCallStatus);

    Pointer uniffi_net_fn_constructor_ruledatabase_new(Pointer pointer, UniffiRustCallStatus uniffiRustCallStatus);

    Pointer uniffi_net_fn_constructor_ruledatabasecontroller_new(UniffiRustCallStatus uniffiRustCallStatus);

    Pointer uniffi_net_fn_constructor_vpncontroller_new(UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * After this call, that pointer must not be passed to any other entry point.
     */
    void uniffi_net_fn_free_nativednsserver(Pointer pointer, UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_net_fn_free_ruledatabase(Pointer pointer, UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_net_fn_free_ruledatabasecontroller(Pointer pointer, UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_net_fn_free_vpncontroller(Pointer pointer, UniffiRustCallStatus uniffiRustCallStatus);

    byte uniffi_net_fn_func_network_has_ipv6_support(UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Takes a long, one serialized buffer and two object pointers, and returns a serialized buffer
     * that the caller then owns and must free.
     */
    RustBuffer.ByValue uniffi_net_fn_func_run_vpn_native(long value, RustBuffer.ByValue byValue, Pointer pointer, Pointer otherPointer, UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_net_fn_func_rust_init(byte flag, UniffiRustCallStatus uniffiRustCallStatus);

    RustBuffer.ByValue uniffi_net_fn_func_validate_dns_servers(Pointer pointer, byte flag, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Each of these calls gives the native side a table of Java callbacks; JNA callback objects
     * passed this way must stay reachable for as long as native code may call through them.
     */
    void uniffi_net_fn_init_callback_vtable_androidfilehelper(UniffiVTableCallbackInterfaceAndroidFileHelper uniffiVTableCallbackInterfaceAndroidFileHelper);

    void uniffi_net_fn_init_callback_vtable_blockloggercallback(UniffiVTableCallbackInterfaceBlockLoggerCallback uniffiVTableCallbackInterfaceBlockLoggerCallback);

    void uniffi_net_fn_init_callback_vtable_vpncallback(UniffiVTableCallbackInterfaceVpnCallback uniffiVTableCallbackInterfaceVpnCallback);

    RustBuffer.ByValue uniffi_net_fn_method_nativednsserver_get_address(Pointer pointer, UniffiRustCallStatus uniffiRustCallStatus);

    RustBuffer.ByValue uniffi_net_fn_method_nativednsserver_get_type(Pointer pointer, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Serialized arguments go across as RustBuffer.ByValue; under UniFFI the native side takes
     * ownership of such buffers, so the caller must not free them afterwards.
     */
    void uniffi_net_fn_method_ruledatabase_initialize(Pointer pointer, long value, RustBuffer.ByValue first, RustBuffer.ByValue second, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * A byte result here, as in the is_ and get_should_stop methods below, is UniFFI's boolean
     * form: 0 means false and 1 means true.
     */
    byte uniffi_net_fn_method_ruledatabase_is_blocked(Pointer pointer, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_net_fn_method_ruledatabase_wait_on_init(Pointer pointer, UniffiRustCallStatus uniffiRustCallStatus);

    byte uniffi_net_fn_method_ruledatabasecontroller_get_should_stop(Pointer pointer, UniffiRustCallStatus uniffiRustCallStatus);

    byte uniffi_net_fn_method_ruledatabasecontroller_is_initialized(Pointer pointer, UniffiRustCallStatus uniffiRustCallStatus);

    byte uniffi_net_fn_method_ruledatabasecontroller_is_reloading(Pointer pointer, UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_net_fn_method_ruledatabasecontroller_set_initialized(Pointer pointer, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * The byte argument carries a boolean in the same 0 or 1 form.
     */
    void uniffi_net_fn_method_ruledatabasecontroller_set_reloading(Pointer pointer, byte reloading, UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_net_fn_method_ruledatabasecontroller_set_should_stop(Pointer pointer, byte shouldStop, UniffiRustCallStatus uniffiRustCallStatus);

    int uniffi_net_fn_method_vpncontroller_get_event_fd(Pointer pointer, UniffiRustCallStatus uniffiRustCallStatus);

    RustBuffer.ByValue uniffi_net_fn_method_vpncontroller_get_stop_result(Pointer pointer, UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_net_fn_method_vpncontroller_stop(Pointer pointer, RustBuffer.ByValue byValue, UniffiRustCallStatus uniffiRustCallStatus);
}
