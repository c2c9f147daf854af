/*
 * Loads settings.json once, when the manager is built, into one Configuration that edit changes in
 * place and then writes back whole; a missing file gives defaults, and a file that fails to parse
 * is logged and also gives defaults.
 */
package dev.zentatec.dnsnet.settings

import android.content.Context
import dev.zentatec.dnsnet.common.logError
import kotlinx.serialization.json.Json
import java.io.File

/**
 * Holds the Configuration, read from the app's files at start and written back on every edit.
 */
class ConfigurationManager(context: Context, val preferences: Preferences) {
    private val file = File(context.filesDir, "settings.json")
    /**
     * encodeDefaults writes every field, defaults included, and ignoreUnknownKeys lets a file with
     * extra keys still load.
     */
    private val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }

    var configuration: Configuration = load()
        private set

    private fun load(): Configuration = try {
        if (file.exists()) json.decodeFromString(Configuration.serializer(), file.readText()) else Configuration()
    } catch (e: Exception) {
        logError("Failed to read the configuration", e)
        Configuration()
    }

    @Synchronized
    fun edit(block: Configuration.() -> Unit) {
        configuration.block()
        file.writeText(json.encodeToString(Configuration.serializer(), configuration))
    }
}
