/*
 * Lets native code call a Java FileHelperBinding through a vtable of four function objects. Each
 * receives a handle that indexes the Java object in FfiConverterTypeFileHelperBinding's handle
 * map. getFd lifts the file name and asks the helper for a descriptor, and getDnsCacheFileFd asks
 * for the cache file's descriptor. Both lower the optional int into the returnValue buffer that
 * the caller supplies. clone and free add and remove map entries for native copies of the handle.
 */
package uniffi.net_bindings;

import java.nio.charset.CharacterCodingException;

import kotlin.ExceptionsKt;

public final class uniffiCallbackInterfaceFileHelperBinding {
    /**
     * The constructor fills the slots by position in the order free, clone, getFd,
     * getDnsCacheFileFd, so this order must match the native vtable struct.
     */
    public static final UniffiVTableCallbackInterfaceFileHelperBinding.UniffiByValue vtable = new UniffiVTableCallbackInterfaceFileHelperBinding.UniffiByValue(
        uniffiFree.INSTANCE,
        uniffiClone.INSTANCE,
        getFd.INSTANCE,
        getDnsCacheFileFd.INSTANCE
    );

    public static final class getFd implements UniffiCallbackInterfaceFileHelperBindingMethod0 {
        public static final getFd INSTANCE = new getFd();

        @Override
        public void callback(long uniffiHandle, RustBuffer.ByValue fileName, RustBuffer returnValue,
                UniffiRustCallStatus uniffiCallStatus) throws CharacterCodingException {
            var uniffiObj = (FileHelperBinding) FfiConverterTypeFileHelperBinding.INSTANCE.getHandleMap().get(uniffiHandle);
            try {
                // The result is handed back through setValue on returnValue and not as a Java
                // return value, because native code reads it from the buffer it passed in.
                returnValue.setValue(FfiConverterOptionalInt.INSTANCE.lower(uniffiObj.getFd(FfiConverterString.lift(fileName))));
            } catch (Exception e) {
                // Report the failure to Rust as an unexpected error carrying the stack trace
                uniffiCallStatus.code = 2;
                uniffiCallStatus.error_buf = FfiConverterString.lower(ExceptionsKt.stackTraceToString(e));
            }
        }
    }

    public static final class getDnsCacheFileFd implements UniffiCallbackInterfaceFileHelperBindingMethod1 {
        public static final getDnsCacheFileFd INSTANCE = new getDnsCacheFileFd();

        @Override
        public void callback(long uniffiHandle, RustBuffer returnValue, UniffiRustCallStatus uniffiCallStatus) throws CharacterCodingException {
            var uniffiObj = (FileHelperBinding) FfiConverterTypeFileHelperBinding.INSTANCE.getHandleMap().get(uniffiHandle);
            try {
                returnValue.setValue(FfiConverterOptionalInt.INSTANCE.lower(uniffiObj.getDnsCacheFileFd()));
            } catch (Exception e) {
                // A failure is reported the same way as in getFd: the status code is set and the
                // stack trace goes into error_buf, because a thrown exception cannot reach the
                // native caller.
                uniffiCallStatus.code = 2;
                uniffiCallStatus.error_buf = FfiConverterString.lower(ExceptionsKt.stackTraceToString(e));
            }
        }
    }

    public static final class uniffiClone implements UniffiCallbackInterfaceClone {
        public static final uniffiClone INSTANCE = new uniffiClone();

        @Override
        public long callback(long uniffiHandle) {
            return FfiConverterTypeFileHelperBinding.INSTANCE.getHandleMap().clone(uniffiHandle);
        }
    }

    public static final class uniffiFree implements UniffiCallbackInterfaceFree {
        public static final uniffiFree INSTANCE = new uniffiFree();

        @Override
        public void callback(long uniffiHandle) throws InternalException {
            FfiConverterTypeFileHelperBinding.INSTANCE.getHandleMap().remove(uniffiHandle);
        }
    }
}
