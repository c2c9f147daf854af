/*
 * Exposes a table of static callbacks through which native Rust code calls into a Java VpnCallback
 * object identified by a long handle. Each method entry first looks up the object in
 * FfiConverterTypeVpnCallback's shared handle map. It then runs the call and writes any result
 * into the caller's out-slot. If the call throws an Exception, the entry sets the call status to
 * code 2 with the lowered stack trace instead of throwing. The clone and free entries hand handle
 * copying and release to that same map, so method calls depend on their handle still being present
 * there.
 */
package uniffi.net_bindings;

import com.sun.jna.Pointer;
import com.sun.jna.ptr.ByteByReference;

import java.nio.charset.CharacterCodingException;

import kotlin.ExceptionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class uniffiCallbackInterfaceVpnCallback {
    /**
     * The constructor is positional, so the five entries must stay in this order (free, clone,
     * then the three methods) to land in the matching vtable slots. The table is built once when
     * the class loads and shared by every caller.
     */
    public static final UniffiVTableCallbackInterfaceVpnCallback.UniffiByValue vtable = new UniffiVTableCallbackInterfaceVpnCallback.UniffiByValue(
        uniffiCallbackInterfaceVpnCallback.uniffiFree.INSTANCE,
        uniffiCallbackInterfaceVpnCallback.uniffiClone.INSTANCE,
        uniffiCallbackInterfaceVpnCallback.configure.INSTANCE,
        uniffiCallbackInterfaceVpnCallback.protectRawSocketFd.INSTANCE,
        uniffiCallbackInterfaceVpnCallback.updateStatus.INSTANCE
    );

    /**
     * Entry for configure: it receives two raw native handles, controller and dnsCache, and
     * returns a VpnConfigurationResult through a RustBuffer out-parameter.
     */
    public static final class configure implements UniffiCallbackInterfaceVpnCallbackMethod0 {
        public static final configure INSTANCE = new configure();

        @Override
        public void callback(long uniffiHandle, long controller, long dnsCache,
                RustBuffer returnValue, UniffiRustCallStatus uniffiCallStatus) throws CharacterCodingException {
            // These calls throw NullPointerException on a null argument. They run before the try
            // block, so a null out-slot or status escapes to the caller rather than becoming code
            // 2.
            returnValue.getClass();
            uniffiCallStatus.getClass();

            // The handle lookup also sits outside the try, so anything it throws is not reported
            // through uniffiCallStatus.
            var uniffiObj = (VpnCallback) FfiConverterTypeVpnCallback.INSTANCE.getHandleMap().get(uniffiHandle);
            Function0<VpnConfigurationResult> makeCall = () -> {
                // The binding wrappers are built inside makeCall, so a failure while wrapping
                // either handle is caught below and reported like a failure in configure itself.
                var controllerObj = new VpnControllerBinding(controller);
                var dnsCacheObj = new DnsCacheBinding(dnsCache);
                return uniffiObj.configure(controllerObj, dnsCacheObj);
            };
            Function1<VpnConfigurationResult, Unit> writeReturn = (VpnConfigurationResult value) -> {
                // The result is lowered to a RustBuffer and stored in the caller's buffer. On an
                // exception this never runs, and returnValue is left untouched.
                returnValue.setValue(FfiConverterTypeVpnConfigurationResult.INSTANCE.lower(value));
                return Unit.INSTANCE;
            };
            // Only Exception subclasses are caught here; an Error thrown by the call propagates
            // out of the callback.
            try {
                writeReturn.invoke(makeCall.invoke());
            } catch (Exception e) {
                // Report the failure to Rust as an unexpected error carrying the stack trace
                String trace = "";
                // If stackTraceToString itself fails, trace stays the empty string, so the status
                // still gets code 2, just with an empty message.
                try {
                    trace = ExceptionsKt.stackTraceToString(e);
                } catch (Throwable ignored) {}
                uniffiCallStatus.code = 2;
                uniffiCallStatus.error_buf = FfiConverterString.lower(trace);
            }
        }
    }

    public static final class protectRawSocketFd implements UniffiCallbackInterfaceVpnCallbackMethod1 {
        public static final protectRawSocketFd INSTANCE = new protectRawSocketFd();

        @Override
        public void callback(long uniffiHandle, int fd,
                ByteByReference returnValue, UniffiRustCallStatus uniffiCallStatus) throws CharacterCodingException {
            returnValue.getClass();
            uniffiCallStatus.getClass();

            var uniffiObj = (VpnCallback) FfiConverterTypeVpnCallback.INSTANCE.getHandleMap().get(uniffiHandle);
            // The Boolean result is lowered by FfiConverterBoolean into the single byte behind
            // returnValue.
            Function0<Boolean> makeCall = () -> uniffiObj.protectRawSocketFd(fd);
            Function1<Boolean, Unit> writeReturn = (Boolean value) -> {
                returnValue.setValue(FfiConverterBoolean.INSTANCE.lower(value));
                return Unit.INSTANCE;
            };
            try {
                writeReturn.invoke(makeCall.invoke());
            } catch (Exception e) {
                // Report the failure to Rust as an unexpected error carrying the stack trace
                String trace;
                try {
                    trace = ExceptionsKt.stackTraceToString(e);
                } catch (Throwable ignored) {
                    trace = "";
                }
                uniffiCallStatus.code = 2;
                uniffiCallStatus.error_buf = FfiConverterString.lower(trace);
            }
        }
    }

    public static final class uniffiClone implements UniffiCallbackInterfaceClone {
        public static final uniffiClone INSTANCE = new uniffiClone();

        @Override
        public long callback(long uniffiHandle) throws InternalException {
            // The long returned by the map's clone is what the native caller receives for its
            // copy.
            return FfiConverterTypeVpnCallback.INSTANCE.getHandleMap().clone(uniffiHandle);
        }
    }

    public static final class uniffiFree implements UniffiCallbackInterfaceFree {
        public static final uniffiFree INSTANCE = new uniffiFree();

        @Override
        public void callback(long uniffiHandle) throws InternalException {
            // The method entries look up handles in this same map, so free must come after the
            // last call made with this handle.
            FfiConverterTypeVpnCallback.INSTANCE.getHandleMap().remove(uniffiHandle);
        }
    }

    public static final class updateStatus implements UniffiCallbackInterfaceVpnCallbackMethod2 {
        public static final updateStatus INSTANCE = new updateStatus();

        @Override
        public void callback(long uniffiHandle, int status,
                Pointer returnValue, UniffiRustCallStatus uniffiCallStatus) throws CharacterCodingException {
            // returnValue is only null-checked. updateStatus has no result, so nothing is written
            // through the pointer.
            returnValue.getClass();
            uniffiCallStatus.getClass();

            var uniffiObj = (VpnCallback) FfiConverterTypeVpnCallback.INSTANCE.getHandleMap().get(uniffiHandle);
            Function0<Unit> makeCall = () -> {
                uniffiObj.updateStatus(status);
                return Unit.INSTANCE;
            };
            // Nothing to write back for a Unit return
            Function1<Unit, Unit> writeReturn = (Unit value) -> Unit.INSTANCE;
            try {
                // makeCall runs first and writeReturn only after it returns, so an exception from
                // updateStatus skips the no-op write and goes straight to the status report.
                makeCall.invoke();
                writeReturn.invoke(Unit.INSTANCE);
            } catch (Exception e) {
                // Report the failure to Rust as an unexpected error carrying the stack trace
                String trace;
                try {
                    trace = ExceptionsKt.stackTraceToString(e);
                } catch (Throwable ignored) {
                    trace = "";
                }
                uniffiCallStatus.code = 2;
                uniffiCallStatus.error_buf = FfiConverterString.lower(trace);
            }
        }
    }
}
