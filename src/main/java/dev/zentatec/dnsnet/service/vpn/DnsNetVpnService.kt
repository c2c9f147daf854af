/*
 * Runs the VPN as a foreground service: a start command launches one engine thread, and each pass
 * on it gets a fresh controller and rule database built from the current configuration. The engine
 * calls configure to build the tunnel and reports status ordinals that the shared status flow
 * exposes. Stop and reload reach the running pass through the controller; a RECONNECTING result
 * starts another pass, while any other result or an exception ends the thread, which then clears
 * its state and stops the service. The companion sends these commands and checks DNS addresses in
 * a separate engine run.
 */
package dev.zentatec.dnsnet.service.vpn

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.VpnService
import android.os.Build
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dev.zentatec.dnsnet.R
import dev.zentatec.dnsnet.blocklogger.BlockLogger
import dev.zentatec.dnsnet.common.logError
import dev.zentatec.dnsnet.service.NativeFileHelperWrapper
import dev.zentatec.dnsnet.settings.AllowListMode
import dev.zentatec.dnsnet.settings.ConfigurationManager
import dev.zentatec.dnsnet.settings.Filter
import dev.zentatec.dnsnet.settings.Preferences
import kotlinx.coroutines.flow.MutableStateFlow
import uniffi.net_bindings.BlockLoggerBinding
import uniffi.net_bindings.DnsCacheBinding
import uniffi.net_bindings.FilterBinding
import uniffi.net_bindings.FilterStateBinding
import uniffi.net_bindings.NativeDnsServerContainer
import uniffi.net_bindings.Net_bindingsKt
import uniffi.net_bindings.RuleDatabaseBinding
import uniffi.net_bindings.RuleDatabaseControllerBinding
import uniffi.net_bindings.ValidateDnsException
import uniffi.net_bindings.ValidateDnsResult
import uniffi.net_bindings.VpnCallback
import uniffi.net_bindings.VpnConfigurationResult
import uniffi.net_bindings.VpnControllerBinding
import uniffi.net_bindings.VpnResultBinding
import java.net.InetAddress

/**
 * The local VPN: runs the native engine on a thread of its own with the configured filters, DNS
 * servers and apps, until it is stopped. A reload restarts the engine with the current settings.
 */
class DnsNetVpnService : VpnService() {
    lateinit var configuration: ConfigurationManager
    lateinit var preferences: Preferences
    lateinit var blockLogger: BlockLogger

    /**
     * Non-null from the start command until run's finally block; a start command while it is set
     * does nothing.
     */
    private var thread: Thread? = null
    /**
     * Volatile because runEngine sets it on the engine thread while onStartCommand reads it on the
     * main thread; run's finally clears it.
     */
    @Volatile
    private var controller: VpnControllerBinding? = null
    /**
     * Replaced on each pass; it stays set after the thread ends, and the stop path uses it only
     * while controller is non-null.
     */
    @Volatile
    private var databaseController: RuleDatabaseControllerBinding? = null

    /**
     * Injection comes first so the fields are set before anything else runs; rustInit follows once
     * per service instance.
     */
    override fun onCreate() {
        (ServiceComponentManager(this).generatedComponent() as DnsNetVpnService_GeneratedInjector)
            .injectDnsNetVpnService(this)
        super.onCreate()
        Net_bindingsKt.rustInit(false)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_STOP -> {
                // A rule database that is still loading gives up, and the engine stops.
                if (controller != null) databaseController?.setShouldStop(true)
                controller?.stop(VpnResultBinding.STOPPING)
            }
            // Ending the pass with RECONNECTING makes run loop into a new pass that rereads the
            // configuration; with no controller the command is dropped.
            ACTION_RELOAD -> controller?.stop(VpnResultBinding.RECONNECTING)
            else -> if (thread == null) {
                // The notification goes up before the thread starts, as startForegroundService in
                // send requires.
                startForeground(NOTIFICATION_ID, notification())
                status.value = VpnStatus.STARTING
                thread = Thread(::run, "DnsNetVpn").apply { start() }
            }
        }
        return START_STICKY
    }

    private fun run() {
        try {
            do {
                // Each pass gets a new controller, closed by use when runEngine returns; a
                // reload's RECONNECTING repeats the loop, and STOPPING or any other result ends
                // it.
                val result = VpnControllerBinding().use { runEngine(it) }
            } while (result == VpnResultBinding.RECONNECTING)
        } catch (e: Exception) {
            logError("The VPN stopped on an error", e)
        } finally {
            // Clearing controller and thread lets a later start command launch a new thread;
            // status then reads STOPPED, the notification is removed and the service stops itself.
            controller = null
            thread = null
            status.value = VpnStatus.STOPPED
            stopForeground(STOP_FOREGROUND_REMOVE)
            stopSelf()
        }
    }

    /**
     * Publishes the controller first so stop and reload commands reach this pass, then returns the
     * result that ended it.
     */
    private fun runEngine(controller: VpnControllerBinding): VpnResultBinding {
        this.controller = controller
        val config = configuration.configuration
        val files = NativeFileHelperWrapper(this)
        val database = RuleDatabaseBinding(RuleDatabaseControllerBinding().also { databaseController = it })
        if (config.filters.enabled) {
            database.initialize(files, config.filters.files.map(::binding), config.filters.singleFilters.map(::binding))
        }
        // Each connection the engine reports is appended to the history, and the whole history is
        // rewritten to connections.json.
        val logger = if (config.blockLogging) BlockLoggerBinding { name, allowed ->
            blockLogger.newConnection(name, allowed)
            blockLogger.save(this)
        } else null
        return Net_bindingsKt.runVpnNative(Callback(), logger, database, controller, files, config.dnsServers.doh3)
    }

    private inner class Callback : VpnCallback {
        override fun configure(controller: VpnControllerBinding, dnsCache: DnsCacheBinding): VpnConfigurationResult {
            val config = configuration.configuration
            val builder = Builder().setSession(getString(R.string.app_name)).addAddress(InetAddress.getByName("10.111.222.1"), 24)
            val addresses = config.dnsServers.items.filter { it.enabled }.flatMap { it.addressList() }
            var servers = emptyList<NativeDnsServerContainer>()
            // With DNS servers off or none listed, no DNS server is added and the engine gets an
            // empty list.
            if (config.dnsServers.enabled && addresses.isNotEmpty()) {
                val result = try {
                    Net_bindingsKt.validateDnsServers(controller, dnsCache, true, Net_bindingsKt.networkHasIpv6Support(), ArrayList(addresses))
                } catch (e: ValidateDnsException) {
                    logError("Invalid DNS servers", e)
                    return VpnConfigurationResult.InvalidDnsServers.INSTANCE
                }
                when (result) {
                    is ValidateDnsResult.Interrupted -> return VpnConfigurationResult.Interrupted(result.v1)
                    is ValidateDnsResult.Success -> servers = result.v1
                }
                servers.forEach { builder.addDnsServer(InetAddress.getByAddress(it.address)) }
            }
            when (config.appList.mode) {
                AllowListMode.ONLY_LISTED -> config.appList.apps.forEach { builder.addAllowedApplication(it) }
                AllowListMode.ALL_BUT_LISTED -> config.appList.apps.forEach { builder.addDisallowedApplication(it) }
                AllowListMode.ALL_APPS -> {}
            }
            // establish gives null when the app is not prepared as a VPN, for example after the
            // user revoked it.
            val tunnel = builder.establish() ?: return VpnConfigurationResult.BuilderFailure.INSTANCE
            return VpnConfigurationResult.Success(tunnel.detachFd(), servers)
        }

        /**
         * protect keeps the engine's own sockets out of the tunnel, so its upstream queries don't
         * loop back into it.
         */
        override fun protectRawSocketFd(rawFd: Int): Boolean = protect(rawFd)

        override fun updateStatus(status: Int) {
            // The engine sends a VpnStatus ordinal: 0 STARTING, 1 RUNNING, 2 STOPPING; a value
            // outside the entries throws.
            Companion.status.value = VpnStatus.entries[status]
        }
    }

    /**
     * Maps by ordinal, so FilterStateBinding must keep FilterState's order: IGNORE, DENY, ALLOW.
     */
    private fun binding(filter: Filter) =
        FilterBinding(filter.title, filter.data, FilterStateBinding.entries[filter.state.ordinal])

    private fun notification(): Notification {
        val manager = getSystemService(NotificationManager::class.java)
        manager?.createNotificationChannel(NotificationChannel(CHANNEL, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW))
        return Notification.Builder(this, CHANNEL)
            .setSmallIcon(android.R.drawable.ic_lock_lock)
            .setContentTitle(getString(R.string.vpn_running))
            .build()
    }

    interface VpnServiceEntryPoint

    companion object {
        const val ACTION_START = "dev.zentatec.dnsnet.START"
        const val ACTION_STOP = "dev.zentatec.dnsnet.STOP"
        const val ACTION_RELOAD = "dev.zentatec.dnsnet.RELOAD"
        private const val CHANNEL = "vpn"
        private const val NOTIFICATION_ID = 1

        /** The status that the engine reported last. */
        val status = MutableStateFlow(VpnStatus.STOPPED)

        fun start(context: Context) = send(context, ACTION_START)

        fun stop(context: Context) = send(context, ACTION_STOP)

        /** Restarts a running VPN so that changed settings apply. */
        fun reload(context: Context) {
            // Any status but STOPPED, including STARTING and STOPPING, sends the reload; a service
            // with no controller yet drops it.
            if (status.value != VpnStatus.STOPPED) send(context, ACTION_RELOAD)
        }

        /**
         * Checks DNS server addresses with the engine, as configure does, in a run that stops at
         * configure; gives the engine's error message, or null when all are valid.
         */
        fun validateDnsServers(context: Context, addresses: List<String>): String? {
            // Set inside configure, which runs within runVpnNative below, so it is read only after
            // that call returns.
            var error: String? = null
            val callback = object : VpnCallback {
                override fun configure(controller: VpnControllerBinding, dnsCache: DnsCacheBinding): VpnConfigurationResult {
                    try {
                        Net_bindingsKt.validateDnsServers(controller, dnsCache, true, true, ArrayList(addresses))
                    } catch (e: ValidateDnsException) {
                        error = e.message ?: e.toString()
                    }
                    // Always interrupts with STOPPING after validating, so this run never builds a
                    // tunnel.
                    return VpnConfigurationResult.Interrupted(VpnResultBinding.STOPPING)
                }

                override fun protectRawSocketFd(rawFd: Int) = false

                override fun updateStatus(status: Int) {}
            }
            VpnControllerBinding().use {
                Net_bindingsKt.runVpnNative(callback, null, RuleDatabaseBinding(RuleDatabaseControllerBinding()), it, NativeFileHelperWrapper(context), false)
            }
            return error
        }

        private fun send(context: Context, action: String) {
            val intent = Intent(context, DnsNetVpnService::class.java).setAction(action)
            // Only ACTION_START uses startForegroundService on Android 8 and later, where a
            // background start must promise a foreground service; stop and reload use
            // startService.
            if (action == ACTION_START && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) context.startForegroundService(intent)
            else context.startService(intent)
        }
    }
}
