/*
 * Passes callback objects over the FFI as 8-byte handles. write and lower insert the object into
 * handleMap and send the handle it returns. read and lift look a handle up in that same map, so
 * each converter instance resolves only handles in its own map.
 */
package uniffi.net_bindings;

import java.nio.ByteBuffer;

public abstract class FfiConverterCallbackInterface<CallbackInterface> implements FfiConverter<CallbackInterface, Long> {
    // Maps the handles passed over the FFI to the callback objects they stand for
    private final UniffiHandleMap handleMap = new UniffiHandleMap<>();

    public final UniffiHandleMap getHandleMap() {
        return this.handleMap;
    }

    @Override
    public long allocationSize(Object value) {
        return 8L;
    }

    public Long lower(Object value) {
        // Each call inserts again, including for an object sent before.
        return this.handleMap.insert(value);
    }

    public Object lift(long handle) {
        return this.handleMap.get(handle);
    }

    @Override
    public CallbackInterface read(ByteBuffer buf) {
        return (CallbackInterface) lift(buf.getLong());
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        buf.putLong(lower(value).longValue());
    }
}
