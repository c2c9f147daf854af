/*
 * Serializes a list of NativeDnsServer as a 4-byte Int count followed by each element written by
 * FfiConverterTypeNativeDnsServer, and read consumes them in that same order.
 */
package uniffi.net_bindings

import java.nio.ByteBuffer

object FfiConverterSequenceTypeNativeDnsServer : FfiConverterRustBuffer<List<NativeDnsServer>> {
    override fun read(buf: ByteBuffer): List<NativeDnsServer> {
        val len = buf.getInt()
        return List<NativeDnsServer>(len) {
            FfiConverterTypeNativeDnsServer.read(buf)
        }
    }

    override fun allocationSize(value: List<NativeDnsServer>): ULong {
        // For example, two servers of 10 bytes each need 4 + 20 = 24 bytes.
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeNativeDnsServer.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<NativeDnsServer>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeNativeDnsServer.write(it, buf)
        }
    }
}
