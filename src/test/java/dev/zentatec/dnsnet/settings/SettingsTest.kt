/*
 * Checks persistence of settings and the Hilt singleton component's loading of the block log. The
 * first test changes values through Settings and reads them back through a fresh
 * ConfigurationManager, so the values must have gone through storage. The other two tests write
 * connections.json directly, once as a valid log and once as broken JSON, and then ask the
 * component for a BlockLogger. They expect the saved history in the first case and an empty logger
 * in the second.
 */
package dev.zentatec.dnsnet.settings

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import dev.zentatec.dnsnet.`DaggerDnsNetApplication_HiltComponents_SingletonC$SingletonCImpl`
import dev.zentatec.dnsnet.DnsNetApplication
import dev.zentatec.dnsnet.blocklogger.BlockLogger
import dev.zentatec.dnsnet.blocklogger.LoggedConnection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class SettingsTest {
    private val app = ApplicationProvider.getApplicationContext<DnsNetApplication>()
    /**
     * The generated implementation class exposes provideBlockLoggerProvider; backticks are needed
     * because its name contains a dollar sign.
     */
    private val component get() = app.generatedComponent() as `DaggerDnsNetApplication_HiltComponents_SingletonC$SingletonCImpl`

    @Test
    fun changedSettingsSurviveANewConfigurationManager() {
        // No save is called. The asserts pass only if each set or add writes through on its own.
        val settings = Settings(ConfigurationManager(app, Preferences(app)), Preferences(app))
        settings.autoStart.set(true)
        settings.filters.files.add(FilterFile("Ads", "https://lists.test/ads", FilterState.DENY))
        settings.dnsServers.items.add(DnsServer("Local", "127.0.0.1", true))

        // A new manager with new Preferences can only see these values by reading them from
        // storage.
        val reloaded = ConfigurationManager(app, Preferences(app)).configuration
        assertTrue(reloaded.autoStart)
        assertEquals(listOf(FilterFile("Ads", "https://lists.test/ads", FilterState.DENY)), reloaded.filters.files)
        assertEquals(listOf(DnsServer("Local", "127.0.0.1", true)), reloaded.dnsServers.items)
    }

    @Test
    fun componentLoadsBlockLoggerHistory() {
        BlockLogger(mutableListOf(LoggedConnection("ads.test", false, 1L))).save(app)
        val logger = component.provideBlockLoggerProvider.get() as BlockLogger
        assertEquals(listOf(LoggedConnection("ads.test", false, 1L)), logger.connections)
    }

    @Test
    fun componentFallsBackToAnEmptyBlockLogger() {
        // The test relies on connections.json being the file that the logger loads from.
        app.openFileOutput("connections.json", Context.MODE_PRIVATE).use { it.write("{not json".toByteArray()) }
        // A parse failure gives an empty logger, not an exception from the provider.
        assertTrue((component.provideBlockLoggerProvider.get() as BlockLogger).connections.isEmpty())
    }
}
