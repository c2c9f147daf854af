/*
 * Runs the native bindings end to end under Robolectric. One test validates DNS servers from
 * inside VpnCallback.configure, one builds a rule database from filter files written to their
 * cache locations, and one runs the VPN loop on a tunnel pair until the controller stops it.
 * Callback supplies a tunnel descriptor, reports every socket as protected and records each
 * status.
 */
package dev.zentatec.dnsnet.service

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import dev.zentatec.dnsnet.common.FileHelper
import dev.zentatec.dnsnet.stubs.Libc
import dev.zentatec.dnsnet.stubs.Tunnel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import uniffi.net_bindings.BlockLoggerBinding
import uniffi.net_bindings.DnsCacheBinding
import uniffi.net_bindings.FilterBinding
import uniffi.net_bindings.FilterStateBinding
import uniffi.net_bindings.Net_bindingsKt
import uniffi.net_bindings.RuleDatabaseBinding
import uniffi.net_bindings.RuleDatabaseControllerBinding
import uniffi.net_bindings.RuleDatabaseErrorBinding
import uniffi.net_bindings.ValidateDnsException
import uniffi.net_bindings.ValidateDnsResult
import uniffi.net_bindings.VpnCallback
import uniffi.net_bindings.VpnConfigurationResult
import uniffi.net_bindings.VpnControllerBinding
import uniffi.net_bindings.VpnErrorBinding
import uniffi.net_bindings.VpnResultBinding
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** The Java bindings against the native engine's stand-in. */
@RunWith(AndroidJUnit4::class)
class NativeEngineTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val files = NativeFileHelperWrapper(context)

    /**
     * Writes the text into the file that FileHelper.getItemFile assigns to the URL, which is where
     * the database reads a filter's data; the URL serves as both title and data.
     */
    private fun filterFile(url: String, text: String, state: FilterStateBinding): FilterBinding {
        FileHelper.getItemFile(context, url).writeText(text)
        return FilterBinding(url, url, state)
    }

    /**
     * The default tunnel of -1 is used only where configure is overridden and never returns
     * Success. statuses is a CopyOnWriteArrayList because updateStatus runs on the engine's thread
     * while the test reads the list.
     */
    private open inner class Callback(val tunnel: Int = -1) : VpnCallback {
        val statuses = CopyOnWriteArrayList<Int>()
        override fun configure(controller: VpnControllerBinding, dnsCache: DnsCacheBinding): VpnConfigurationResult =
            VpnConfigurationResult.Success(tunnel, emptyList())
        override fun protectRawSocketFd(rawFd: Int) = true
        override fun updateStatus(status: Int) {
            statuses.add(status)
        }
    }

    @Test
    fun validatesDnsServersWhileConfiguring() {
        val seen = mutableListOf<Any>()
        val callback = object : Callback() {
            override fun configure(controller: VpnControllerBinding, dnsCache: DnsCacheBinding): VpnConfigurationResult {
                // The padded IPv4 address must still parse after trimming; the assertion below
                // expects only its four bytes, so the IPv6 entry is dropped under these flags.
                val good = Net_bindingsKt.validateDnsServers(controller, dnsCache, true, false, arrayListOf(" 1.1.1.1 ", "2606:4700::1111"))
                seen.add((good as ValidateDnsResult.Success).v1.map { it.address.toList() })
                try {
                    // One host that cannot be parsed makes the whole call fail with a ParseFailure
                    // that names the entry, even though the first entry is valid.
                    Net_bindingsKt.validateDnsServers(controller, dnsCache, true, true, arrayListOf("1.1.1.1", "dns.invalid!"))
                } catch (e: ValidateDnsException.ParseFailure) {
                    seen.add(e.message!!)
                }
                // Returning InvalidDnsServers instead of Success opens no tunnel, and runVpnNative
                // turns this result into VpnErrorBinding.InvalidDnsServers.
                return VpnConfigurationResult.InvalidDnsServers.INSTANCE
            }
        }
        val database = RuleDatabaseBinding(RuleDatabaseControllerBinding())
        try {
            Net_bindingsKt.runVpnNative(callback, null, database, VpnControllerBinding(), files, false)
            throw AssertionError("ran without a tunnel")
        } catch (e: VpnErrorBinding.InvalidDnsServers) {
        }
        // The IPv6 server is left out while IPv6 is off.
        assertEquals(listOf<Byte>(1, 1, 1, 1), (seen[0] as List<*>).single())
        assertTrue(seen[1] as String, (seen[1] as String).contains("dns.invalid!"))
    }

    @Test
    fun buildsRuleDatabaseFromFilterFiles() {
        val controller = RuleDatabaseControllerBinding()
        val database = RuleDatabaseBinding(controller)
        assertFalse(controller.isInitialized())
        val count = database.initialize(files, listOf(
            filterFile("https://lists.test/a", "# ads\n0.0.0.0 ads.test tracker.test\n127.0.0.1 more.test # end\n", FilterStateBinding.DENY),
            filterFile("https://lists.test/b", "good.test\n", FilterStateBinding.ALLOW),
            filterFile("https://lists.test/c", "ignored.test\n", FilterStateBinding.IGNORE),
            FilterBinding("missing", "https://lists.test/missing", FilterStateBinding.DENY),
        ), listOf(FilterBinding("one", "single.test", FilterStateBinding.DENY)))
        // Example: file a gives three denied hosts, because its comment line and its trailing
        // comment are skipped. File b gives one allowed host and the single host gives one more,
        // so 3 + 1 + 1 = 5. The ignored file and the missing file add nothing.
        assertEquals(5L, count)
        assertTrue(controller.isInitialized())
        try {
            // A malformed host on the second line fails the whole build, and the error message
            // cites that line.
            database.initialize(files, listOf(filterFile("https://lists.test/bad", "ok.test\n0.0.0.0 bad/host\n", FilterStateBinding.DENY)), emptyList<FilterBinding>())
            throw AssertionError("read a bad filter file")
        } catch (e: RuleDatabaseErrorBinding.BadFilterFormat) {
            assertTrue(e.message!!.contains("line 2"))
        }
        // With shouldStop set, initialize throws Interrupted even for a valid file.
        controller.setShouldStop(true)
        try {
            database.initialize(files, listOf(filterFile("https://lists.test/a", "a.test\n", FilterStateBinding.DENY)), emptyList<FilterBinding>())
            throw AssertionError("was not interrupted")
        } catch (e: RuleDatabaseErrorBinding.Interrupted) {
        }
    }

    @Test
    fun runsVpnLoggingQueriesUntilStopped() {
        val database = RuleDatabaseBinding(RuleDatabaseControllerBinding())
        database.initialize(files, listOf(filterFile("https://lists.test/ads", "0.0.0.0 ads.test\n", FilterStateBinding.DENY)), emptyList<FilterBinding>())
        val logged = CopyOnWriteArrayList<Pair<String, Boolean>>()
        val logger = object : BlockLoggerBinding {
            override fun logConnection(connectionName: String, allowed: Boolean) {
                logged.add(connectionName to allowed)
            }
        }
        val callback = Callback(Tunnel.openPair())
        val peer = Tunnel.peer
        val controller = VpnControllerBinding()
        val run = Executors.newSingleThreadExecutor().submit<VpnResultBinding> {
            Net_bindingsKt.runVpnNative(callback, logger, database, controller, files, false)
        }
        Tunnel.write(peer, Tunnel.dnsQuery("ads.test"))
        Tunnel.write(peer, Tunnel.dnsQuery("example.test"))
        // Polls for up to 100 × 50 ms = 5 s until both connections are logged; it does not fail on
        // timeout, and the assertion after it does.
        for (i in 0 until 100) if (logged.size < 2) Thread.sleep(50)
        // The denied host is logged as not allowed and the other as allowed, in query order.
        assertEquals(listOf("ads.test" to false, "example.test" to true), logged)
        // The argument given to stop becomes runVpnNative's return value, which run.get waits up
        // to 10 seconds for.
        controller.stop(VpnResultBinding.RECONNECTING)
        assertEquals(VpnResultBinding.RECONNECTING, run.get(10, TimeUnit.SECONDS))
        // Exactly three status updates, 0, 1 and 2 in that order, are expected over the whole run,
        // including the stop.
        assertEquals(listOf(0, 1, 2), callback.statuses)
        Libc.close(peer)
    }
}
