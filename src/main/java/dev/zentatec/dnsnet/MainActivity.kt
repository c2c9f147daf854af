/*
 * Activity that, after super.onCreate, sets the Compose App as its content, passing the settings
 * the component injected.
 */
package dev.zentatec.dnsnet

import android.os.Bundle
import androidx.activity.compose.setContent
import dev.zentatec.dnsnet.settings.Settings
import dev.zentatec.dnsnet.ui.app.App

class MainActivity : Hilt_MainActivity() {
    lateinit var settings: Settings

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { App(settings) }
    }
}
