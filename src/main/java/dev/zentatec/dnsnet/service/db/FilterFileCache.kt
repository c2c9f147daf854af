package dev.zentatec.dnsnet.service.db

import java.io.File
import java.io.IOException

/**
 * The local copy of a downloaded filter file. A download is written beside it first and moved into
 * place when complete, so a reader never sees half a file.
 */
class FilterFileCache(val file: File) {
    fun write(bytes: ByteArray) {
        file.parentFile?.mkdirs()
        val partial = File(file.path + ".part")
        partial.writeBytes(bytes)
        if (!partial.renameTo(file)) {
            partial.delete()
            throw IOException("Could not replace $file")
        }
    }
}
