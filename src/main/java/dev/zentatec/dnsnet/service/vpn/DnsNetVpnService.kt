package dev.zentatec.dnsnet.service.vpn

import android.content.Context
import android.content.Intent
import android.net.VpnService
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dev.zentatec.dnsnet.blocklogger.BlockLogger
import dev.zentatec.dnsnet.settings.ConfigurationManager
import dev.zentatec.dnsnet.settings.Preferences

class DnsNetVpnService : VpnService() {
    lateinit var configuration: ConfigurationManager
    lateinit var preferences: Preferences
    lateinit var blockLogger: BlockLogger

    override fun onCreate() {
        (ServiceComponentManager(this).generatedComponent() as DnsNetVpnService_GeneratedInjector)
            .injectDnsNetVpnService(this)
        super.onCreate()
    }

    interface VpnServiceEntryPoint

    companion object {
        fun start(context: Context) {
            context.startService(Intent(context, DnsNetVpnService::class.java))
        }
    }
}
