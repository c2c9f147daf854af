/*
 * JNA structure that a native call fills in to report its outcome: a status code plus an error
 * buffer whose contents depend on that code.
 */
package uniffi.net;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * JNA lays the fields out in this order, so it must match the native struct layout.
 */
@Structure.FieldOrder({"code", "error_buf"})
public class UniffiRustCallStatus extends Structure {
    public static final Companion Companion = new Companion(null);

    public byte code;
    // Starts as an empty buffer so the native side has a by-value slot to write error data into.
    public RustBuffer.ByValue error_buf = new RustBuffer.ByValue();

    // Codes other than 0, 1 and 2 make all three of these checks false.
    public final boolean isError() {
        return code == 1;
    }

    public final boolean isPanic() {
        return code == 2;
    }

    public final boolean isSuccess() {
        return code == 0;
    }

    public static final class ByValue extends UniffiRustCallStatus implements Structure.ByValue {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
