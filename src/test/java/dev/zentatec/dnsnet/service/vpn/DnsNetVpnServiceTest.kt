/*
 * Runs the VPN service under Robolectric against a socket-pair tunnel. The first test turns
 * logging on, denies one host, writes two DNS queries into the tunnel's far end, and checks that
 * the log records each name with its verdict, both in the service's memory and in storage, before
 * it stops the service. The second test checks that the boot receiver starts the service only once
 * autoStart is set. The service works on its own threads, so every step that depends on it polls
 * the shared DnsNetVpnService.status through await instead of checking it once.
 */
package dev.zentatec.dnsnet.service.vpn

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import dev.zentatec.dnsnet.BootComplete
import dev.zentatec.dnsnet.DnsNetApplication
import dev.zentatec.dnsnet.configurationManager
import dev.zentatec.dnsnet.blocklogger.BlockLogger
import dev.zentatec.dnsnet.blocklogger.LoggedConnection
import dev.zentatec.dnsnet.settings.FilterState
import dev.zentatec.dnsnet.settings.SingleFilter
import dev.zentatec.dnsnet.stubs.Libc
import dev.zentatec.dnsnet.stubs.Tunnel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class DnsNetVpnServiceTest {
    private val app = ApplicationProvider.getApplicationContext<DnsNetApplication>()
    private val configuration get() = app.configurationManager

    /**
     * Polls up to 200 times with 50 ms sleeps, about 10 s in all, and then checks once more so
     * that a condition met on the last sleep still passes. After a true check the loop only calls
     * the condition again and does not sleep.
     */
    private fun await(what: String, condition: () -> Boolean) {
        for (i in 0 until 200) if (!condition()) Thread.sleep(50)
        if (!condition()) throw AssertionError("timed out waiting for $what")
    }

    @Test
    fun logsQueriesWhileRunningAndStops() {
        // Written before the service is built, so the run sees logging on and ads.test denied from
        // its first query.
        configuration.edit {
            blockLogging = true
            filters.singleFilters = listOf(SingleFilter("ads", "ads.test", FilterState.DENY))
        }
        val intent = Intent(app, DnsNetVpnService::class.java).setAction(DnsNetVpnService.ACTION_START)
        // Flags 0 and start id 1; the stop at the end reuses this controller with id 2, so the
        // same instance gets it.
        val controller = Robolectric.buildService(DnsNetVpnService::class.java, intent).create().startCommand(0, 1)
        val service = controller.get()
        // Queries are written only after RUNNING, because Tunnel.peer stays -1 until a pair is
        // opened, and a write to -1 fails Tunnel.write's length check.
        await("the VPN to run") { DnsNetVpnService.status.value == VpnStatus.RUNNING }
        Tunnel.write(Tunnel.peer, Tunnel.dnsQuery("ads.test"))
        Tunnel.write(Tunnel.peer, Tunnel.dnsQuery("example.test"))
        await("two logged connections") { service.blockLogger.connections.size == 2 }
        // ads.test matches the DENY single filter, so it is logged as not allowed; example.test
        // matches nothing and is allowed. The entries follow the order of the writes.
        assertEquals(listOf("ads.test" to false, "example.test" to true), service.blockLogger.connections.map { it.name to it.allowed })
        // Reloading from app storage shows that the entries were saved as well as kept in memory.
        assertEquals(listOf("ads.test", "example.test"), BlockLogger.load(app).connections.map(LoggedConnection::name))

        controller.withIntent(Intent(app, DnsNetVpnService::class.java).setAction(DnsNetVpnService.ACTION_STOP)).startCommand(0, 2)
        await("the VPN to stop") { DnsNetVpnService.status.value == VpnStatus.STOPPED }
        // The test owns the peer end and closes it only after the stop.
        Libc.close(Tunnel.peer)
    }

    @Test
    fun bootStartsTheServiceOnlyWithAutoStart() {
        val boot = Intent(Intent.ACTION_BOOT_COMPLETED)
        BootComplete().onReceive(app, boot)
        // Without autoStart no service is queued. Reading nextStartedService takes the intent off
        // Robolectric's queue, so the check after the edit sees only the second boot.
        assertNull(shadowOf(app).nextStartedService)

        configuration.edit { autoStart = true }
        BootComplete().onReceive(app, boot)
        assertEquals(DnsNetVpnService::class.java.name, shadowOf(app).nextStartedService.component?.className)
    }
}
