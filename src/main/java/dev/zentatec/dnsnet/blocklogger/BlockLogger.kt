package dev.zentatec.dnsnet.blocklogger

import android.content.Context
import dev.zentatec.dnsnet.common.logError
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * History of the connections that the VPN saw, kept in the app's private connections.json.
 */
@Serializable
class BlockLogger(val connections: MutableList<LoggedConnection> = mutableListOf()) {
    @Synchronized
    fun newConnection(name: String, allowed: Boolean) {
        connections.add(LoggedConnection(name, allowed, System.currentTimeMillis()))
    }

    @Synchronized
    fun save(context: Context) {
        try {
            context.openFileOutput(FILE_NAME, Context.MODE_PRIVATE).use {
                it.write(json.encodeToString(serializer(), this).toByteArray())
            }
        } catch (e: Exception) {
            logError("Failed to save connection history", e)
        }
    }

    companion object {
        const val FILE_NAME = "connections.json"
        val json by lazy { Json { ignoreUnknownKeys = true } }

        /** The saved history, or an empty one when the file is missing or bad. */
        fun load(context: Context): BlockLogger = try {
            context.openFileInput(FILE_NAME).use { json.decodeFromString(serializer(), it.readBytes().decodeToString()) }
        } catch (e: Exception) {
            BlockLogger()
        }
    }
}

@Serializable
data class LoggedConnection(val name: String, val allowed: Boolean, val time: Long)
