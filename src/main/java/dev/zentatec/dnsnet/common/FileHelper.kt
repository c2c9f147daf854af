package dev.zentatec.dnsnet.common

import android.content.Context
import java.io.File
import java.net.URLEncoder

object FileHelper {
    /** The local copy of a downloaded filter file: its URL, encoded, in the app's external files. */
    fun getItemFile(context: Context, url: String): File =
        File(context.getExternalFilesDir(null), URLEncoder.encode(url, "UTF-8"))
}
