package dev.zentatec.dnsnet.service

import android.content.Context
import android.os.ParcelFileDescriptor
import dev.zentatec.dnsnet.common.FileHelper
import uniffi.net_bindings.FileHelperBinding
import java.io.File

/**
 * Opens files for the native engine: a filter's local copy by its address, and the DNS cache. The
 * engine owns and closes each descriptor it gets; a file that can't be opened gives null.
 */
class NativeFileHelperWrapper(private val context: Context) : FileHelperBinding {
    override fun getFd(fileName: String): Int? = FileHelper.openItemFile(context, fileName)?.detachFd()

    override fun getDnsCacheFileFd(): Int? = ParcelFileDescriptor.open(
        File(context.cacheDir, "dns_cache"),
        ParcelFileDescriptor.MODE_READ_WRITE or ParcelFileDescriptor.MODE_CREATE,
    ).detachFd()
}
