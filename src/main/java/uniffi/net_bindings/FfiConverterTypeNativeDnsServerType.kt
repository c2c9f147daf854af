package uniffi.net_bindings

import java.nio.ByteBuffer

object FfiConverterTypeNativeDnsServerType : FfiConverterRustBuffer<NativeDnsServerType>{
    override fun read(buf: ByteBuffer): NativeDnsServerType {
        // Tags 1 and 2 must match those used by write. Any other tag throws after the tag has been
        // consumed.
        return when(buf.getInt()) {
            1 -> NativeDnsServerType.DoH3(
                FfiConverterString.read(buf),
            )
            2 -> NativeDnsServerType.Standard
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: NativeDnsServerType): ULong {
        // DoH3 needs 4 bytes for the tag plus the string's encoded size; Standard needs only the
        // tag.
        return when(value) {
            is NativeDnsServerType.DoH3 -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.v1)
                )
            }
            is NativeDnsServerType.Standard -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
        }
    }

    override fun write(value: NativeDnsServerType, buf: ByteBuffer) {
        when(value) {
            is NativeDnsServerType.DoH3 -> {
                // The tag goes before the payload so that read can pick the variant first.
                buf.putInt(1)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is NativeDnsServerType.Standard -> {
                buf.putInt(2)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
