/*
 * Lets native code call a Java BlockLoggerBinding. The vtable holds three function objects, and
 * each receives a handle that indexes the Java object in FfiConverterTypeBlockLoggerBinding's
 * handle map. logConnection looks the object up and lifts the name string and the boolean byte
 * before it calls the logger. clone and free add and remove map entries, so the map holds the
 * logger until native code frees its handle.
 */
package uniffi.net_bindings;

import com.sun.jna.Pointer;

import java.nio.charset.CharacterCodingException;

import kotlin.ExceptionsKt;

public final class uniffiCallbackInterfaceBlockLoggerBinding {
    /**
     * The constructor fills the vtable's slots by position in the order free, clone,
     * logConnection, so this order must match the native struct's layout.
     */
    public static final UniffiVTableCallbackInterfaceBlockLoggerBinding.UniffiByValue vtable = new UniffiVTableCallbackInterfaceBlockLoggerBinding.UniffiByValue(
        uniffiFree.INSTANCE,
        uniffiClone.INSTANCE,
        logConnection.INSTANCE
    );

    public static final class logConnection implements UniffiCallbackInterfaceBlockLoggerBindingMethod0 {
        public static final logConnection INSTANCE = new logConnection();

        @Override
        public void callback(long uniffiHandle, RustBuffer.ByValue connectionName, byte allowed,
                Pointer returnValue, UniffiRustCallStatus uniffiCallStatus) throws CharacterCodingException {
            var uniffiObj = (BlockLoggerBinding) FfiConverterTypeBlockLoggerBinding.INSTANCE.getHandleMap().get(uniffiHandle);
            try {
                uniffiObj.logConnection(FfiConverterString.lift(connectionName), FfiConverterBoolean.INSTANCE.lift(allowed));
            } catch (Exception e) {
                // Report the failure to Rust as an unexpected error carrying the stack trace
                uniffiCallStatus.code = 2;
                // A Java exception cannot travel into the native caller, so the failure goes back
                // in the call status as the exception's stack trace.
                uniffiCallStatus.error_buf = FfiConverterString.lower(ExceptionsKt.stackTraceToString(e));
            }
        }
    }

    public static final class uniffiClone implements UniffiCallbackInterfaceClone {
        public static final uniffiClone INSTANCE = new uniffiClone();

        @Override
        public long callback(long uniffiHandle) {
            return FfiConverterTypeBlockLoggerBinding.INSTANCE.getHandleMap().clone(uniffiHandle);
        }
    }

    public static final class uniffiFree implements UniffiCallbackInterfaceFree {
        public static final uniffiFree INSTANCE = new uniffiFree();

        @Override
        public void callback(long uniffiHandle) throws InternalException {
            FfiConverterTypeBlockLoggerBinding.INSTANCE.getHandleMap().remove(uniffiHandle);
        }
    }
}
