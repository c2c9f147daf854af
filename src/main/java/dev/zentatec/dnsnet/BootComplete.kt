/*
 * On each broadcast, injects itself through the application's component, then checks both the
 * action and the saved autoStart setting before starting the VPN service.
 */
package dev.zentatec.dnsnet

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager
import dev.zentatec.dnsnet.settings.ConfigurationManager
import dev.zentatec.dnsnet.service.vpn.DnsNetVpnService

/**
 * Starts the VPN after the device boots when auto start is on.
 */
class BootComplete : BroadcastReceiver() {
    /**
     * Read right after injectBootComplete; if that call left it unset, the read would throw.
     */
    lateinit var configuration: ConfigurationManager

    override fun onReceive(context: Context, intent: Intent) {
        (BroadcastReceiverComponentManager.generatedComponent(context) as BootComplete_GeneratedInjector)
            .injectBootComplete(this)
        if (intent.action == Intent.ACTION_BOOT_COMPLETED && configuration.configuration.autoStart) {
            DnsNetVpnService.start(context)
        }
    }
}
