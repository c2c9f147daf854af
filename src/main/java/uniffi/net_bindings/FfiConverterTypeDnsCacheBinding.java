/*
 * Converts DnsCacheBinding objects to and from 8-byte handles. lower asks the native library to
 * clone the object's handle and checks the call status. write puts that cloned handle into a
 * buffer, while read wraps a raw handle from the buffer in a new object.
 */
package uniffi.net_bindings;

import java.nio.ByteBuffer;

public final class FfiConverterTypeDnsCacheBinding implements FfiConverter<DnsCacheBinding, Long> {

    public static Long lower(DnsCacheBinding value) {
        try {
            long handle = value.handle;
            // A zero handle marks an object with no native counterpart, so cloning is refused with
            // InternalException.
            if (handle == 0L) {
                throw new InternalException("uniffiCloneHandle() called on NoHandle object", 0);
            }
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            long clonedHandle = UniffiLib.INSTANCE.uniffi_net_bindings_fn_clone_dnscachebinding(handle, status);
            // Raises if the native clone reported failure, before the returned handle is used.
            Net_bindingsKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
            return clonedHandle;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public DnsCacheBinding read(ByteBuffer buf) {
        return new DnsCacheBinding(buf.getLong());
    }

    @Override
    public long allocationSize(Object value) {
        ((DnsCacheBinding) value).getClass();
        return 8;
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        DnsCacheBinding value2 = (DnsCacheBinding) value;
        value2.getClass();
        // The cloned handle, not the object's own, goes into the buffer.
        buf.putLong(lower(value2).longValue());
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
