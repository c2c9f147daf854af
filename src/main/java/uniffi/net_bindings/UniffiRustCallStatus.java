/*
 * JNA struct the native side fills in to report a call's outcome, a status code and an error
 * buffer, in that field order.
 */
package uniffi.net_bindings;

import com.sun.jna.Structure;

@Structure.FieldOrder({"code", "error_buf"})
public class UniffiRustCallStatus extends Structure {
    public static final Companion Companion = new Companion();
    public byte code;
    // Created with each status, so the native side always has a by-value buffer to write error
    // data into.
    public RustBuffer.ByValue error_buf = new RustBuffer.ByValue();

    public static final class ByValue extends UniffiRustCallStatus implements Structure.ByValue {
    }

    public final boolean isError() {
        return this.code == 1;
    }

    public final boolean isPanic() {
        return this.code == 2;
    }

    public final boolean isSuccess() {
        return this.code == 0;
    }

    public static final class Companion {
    }
}
