package dev.zentatec.dnsnet

import androidx.test.core.app.ApplicationProvider
import dev.zentatec.dnsnet.settings.ConfigurationManager
import dev.zentatec.dnsnet.settings.Preferences
import org.junit.rules.ExternalResource

/** Marks the first start as done before the activity launches, so that it opens on home. */
class SetupDone : ExternalResource() {
    override fun before() {
        Preferences(ApplicationProvider.getApplicationContext()).SetupComplete = true
    }
}

/** The singleton ConfigurationManager that the application's component holds. */
val DnsNetApplication.configurationManager
    get() = (generatedComponent() as `DaggerDnsNetApplication_HiltComponents_SingletonC$SingletonCImpl`)
        .configurationManagerProvider.get() as ConfigurationManager
