package dev.zentatec.dnsnet.common

import android.util.Log

/** Logs an error under the caller's class name. */
fun Any.logError(message: String, throwable: Throwable? = null) {
    Log.e(this::class.java.simpleName, message, throwable)
}
