/*
 * Base for converters whose FFI form is a RustBuffer; lift and lower default to liftFromRustBuffer
 * and lowerIntoRustBuffer. liftRust and lowerRust call back into the converter's own methods.
 * liftRustBuffer and lowerRustBuffer go to FfiConverter.DefaultImpls, which frees the buffer after
 * reading and fails on leftover bytes. For lowering, it sizes a buffer with allocationSize, writes
 * big-endian, records len, and frees the buffer if writing fails.
 */
package uniffi.net_bindings;

public interface FfiConverterRustBuffer<KotlinType> extends FfiConverter<KotlinType, RustBuffer.ByValue> {
    public default Object lift(RustBuffer.ByValue value) {
        return liftFromRustBuffer(value);
    }

    public default RustBuffer.ByValue lower(Object value) {
        return lowerIntoRustBuffer(value);
    }

    public static final class DefaultImpls {
        /**
         * This must not be called from liftFromRustBuffer itself, because it calls that method
         * back and would recurse without end.
         */
        public static Object liftRust(FfiConverterRustBuffer ffiConverterRustBuffer, RustBuffer.ByValue value) {
            return ffiConverterRustBuffer.liftFromRustBuffer(value);
        }

        public static Object liftRustBuffer(FfiConverterRustBuffer ffiConverterRustBuffer, RustBuffer.ByValue rbuf) {
            return FfiConverter.DefaultImpls.lift(ffiConverterRustBuffer, rbuf);
        }

        public static RustBuffer.ByValue lowerRust(FfiConverterRustBuffer ffiConverterRustBuffer, Object value) {
            return ffiConverterRustBuffer.lowerIntoRustBuffer(value);
        }

        public static RustBuffer.ByValue lowerRustBuffer(FfiConverterRustBuffer ffiConverterRustBuffer, Object value) {
            return FfiConverter.DefaultImpls.lower(ffiConverterRustBuffer, value);
        }
    }
}
