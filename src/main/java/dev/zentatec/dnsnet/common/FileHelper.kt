package dev.zentatec.dnsnet.common

import android.content.Context
import android.net.Uri
import android.os.ParcelFileDescriptor
import java.io.File
import java.net.URLEncoder

object FileHelper {
    /** The local copy of a downloaded filter file: its URL, encoded, in the app's external files. */
    fun getItemFile(context: Context, url: String): File =
        File(context.getExternalFilesDir(null), URLEncoder.encode(url, "UTF-8"))

    /** Opens a filter file for reading: a content:// file itself, or the local copy of a URL. */
    fun openItemFile(context: Context, data: String): ParcelFileDescriptor? = try {
        if (data.startsWith("content://")) {
            context.contentResolver.openFileDescriptor(Uri.parse(data), "r")
        } else {
            ParcelFileDescriptor.open(getItemFile(context, data), ParcelFileDescriptor.MODE_READ_ONLY)
        }
    } catch (e: Exception) {
        logError("Failed to open $data", e)
        null
    }
}
