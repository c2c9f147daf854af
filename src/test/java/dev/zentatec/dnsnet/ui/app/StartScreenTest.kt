/*
 * Drives the Start tab of MainActivity, which is opened past setup by SetupDone. The start button
 * first asks for VPN consent. The test grants it by replying RESULT_OK, and then builds the
 * service itself from the intent the app queued. A second press queues another intent, which is
 * delivered to the same controller, and the label follows the shared status back to "Stopped".
 * Other tests check that the auto-start switch is stored, that turning logging off waits for
 * confirmation, and that saved log entries appear with their verdicts.
 */
package dev.zentatec.dnsnet.ui.app

import android.app.Activity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import dev.zentatec.dnsnet.MainActivity
import dev.zentatec.dnsnet.configurationManager
import dev.zentatec.dnsnet.SetupDone
import dev.zentatec.dnsnet.blocklogger.BlockLogger
import dev.zentatec.dnsnet.blocklogger.LoggedConnection
import dev.zentatec.dnsnet.service.vpn.DnsNetVpnService
import dev.zentatec.dnsnet.service.vpn.VpnStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class StartScreenTest {
    @get:Rule(order = 0)
    val setupDone = SetupDone()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    private val app get() = rule.activity.application as dev.zentatec.dnsnet.DnsNetApplication
    private val configuration get() = app.configurationManager

    @Test
    fun startButtonStartsTheVpn() {
        rule.onNodeWithText("Stopped").assertExists()
        rule.onNodeWithTag("startButton").performClick()
        // Android asks for the VPN consent first; the user grants it.
        val consent = shadowOf(rule.activity).nextStartedActivityForResult
        shadowOf(rule.activity).receiveResult(consent.intent, Activity.RESULT_OK, null)
        // Robolectric only records started services, so the test builds the service from the
        // queued intent and checks that its action is ACTION_START.
        val intent = shadowOf(app).nextStartedService
        assertEquals(DnsNetVpnService.ACTION_START, intent.action)
        val service = Robolectric.buildService(DnsNetVpnService::class.java, intent).create().startCommand(0, 1)
        rule.waitUntil(10_000) { DnsNetVpnService.status.value == VpnStatus.RUNNING }
        rule.onNodeWithText("Running").assertExists()

        rule.onNodeWithTag("startButton").performClick()
        // The stop intent goes to the running instance with start id 2.
        service.withIntent(shadowOf(app).nextStartedService).startCommand(0, 2)
        rule.waitUntil(10_000) { DnsNetVpnService.status.value == VpnStatus.STOPPED }
        rule.onNodeWithText("Stopped").assertExists()
    }

    @Test
    fun autoStartSwitchWritesTheSetting() {
        rule.onNodeWithText("Start on boot").performClick()
        assertTrue(configuration.configuration.autoStart)
    }

    @Test
    fun turningBlockLoggingOffAsksFirst() {
        // Turning logging on needs no confirmation; only turning it off shows the warning.
        rule.onNodeWithText("Log connections").performClick()
        assertTrue(configuration.configuration.blockLogging)
        rule.onNodeWithText("Log connections").performClick()
        rule.onNodeWithText("Warning").assertExists()
        // The setting is unchanged while the warning is open and changes only after OK.
        assertTrue(configuration.configuration.blockLogging)
        rule.onNodeWithText("OK").performClick()
        assertFalse(configuration.configuration.blockLogging)
        rule.onNodeWithText("Warning").assertDoesNotExist()
    }

    @Test
    fun blockLogListsTheLoggedConnections() {
        // Saved before the log screen opens. An allowed flag of false shows as "Blocked" and true
        // as "Allowed".
        BlockLogger(mutableListOf(LoggedConnection("ads.test", false, 1), LoggedConnection("example.test", true, 2))).save(app)
        rule.onNodeWithText("Block log").performClick()
        rule.onNodeWithText("ads.test").assertExists()
        rule.onNodeWithText("Blocked").assertExists()
        rule.onNodeWithText("example.test").assertExists()
        rule.onNodeWithText("Allowed").assertExists()
    }
}
