/*
 * Drives the DNS tab of MainActivity. Servers are added through the floating button's form, and
 * each change is checked both on screen and in the stored configuration. One test covers the
 * refusal of a bad address, saving, and deleting with a confirmation. The other test follows the
 * "active network" switch: it is disabled while no server is enabled, it stores its inverse as
 * dnsServers.enabled, and it is forced off and disabled once DNS over HTTP/3 is chosen.
 */
package dev.zentatec.dnsnet.ui.app

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import dev.zentatec.dnsnet.DnsNetApplication
import dev.zentatec.dnsnet.configurationManager
import dev.zentatec.dnsnet.MainActivity
import dev.zentatec.dnsnet.SetupDone
import dev.zentatec.dnsnet.settings.DnsServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class DnsScreenTest {
    @get:Rule(order = 0)
    val setupDone = SetupDone()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    private val configuration get() = (rule.activity.application as DnsNetApplication).configurationManager
    /**
     * A getter, so each use queries the current semantics tree.
     */
    private val activeNetwork get() = rule.onNodeWithText("Use DNS servers from the active network")

    @Before
    fun openDns() {
        rule.onNodeWithTag("homeNavigation:DNS").performClick()
    }

    /**
     * Opens the form, fills the name and the address field, and saves; what happens next depends
     * on the addresses.
     */
    private fun add(name: String, addresses: String) {
        rule.onNodeWithTag("homeFab").performClick()
        rule.onNodeWithText("Add DNS server").assertExists()
        rule.onNodeWithText("Name").performTextInput(name)
        rule.onNodeWithTag("dnsAddresses").performTextInput(addresses)
        rule.onNodeWithText("Save").performClick()
    }

    @Test
    fun addsValidServersAndRefusesInvalidOnes() {
        // One bad token rejects the whole entry. The error names that token, nothing is stored,
        // and the form stays open, so Back is needed to leave it.
        add("Broken", "1.1.1.1, not-an-address")
        rule.onNodeWithText("Invalid DNS server address: not-an-address").assertExists()
        assertTrue(configuration.configuration.dnsServers.items.isEmpty())
        rule.onNodeWithContentDescription("Back").performClick()

        // Space-separated addresses are accepted and stored as one string exactly as typed, with
        // the server enabled.
        add("Local", "127.0.0.1 ::1")
        rule.onNodeWithText("Local").assertExists()
        assertEquals(listOf(DnsServer("Local", "127.0.0.1 ::1", true)), configuration.configuration.dnsServers.items)

        // Opening the server shows Delete, which only asks for confirmation; the second Delete
        // removes the server.
        rule.onNodeWithText("Local").performClick()
        rule.onNodeWithContentDescription("Delete").performClick()
        rule.onNodeWithText("Delete this DNS server?").assertExists()
        rule.onNodeWithText("Delete").performClick()
        rule.onNodeWithText("Local").assertDoesNotExist()
        assertTrue(configuration.configuration.dnsServers.items.isEmpty())
    }

    @Test
    fun activeNetworkSwitchFollowsItsRules() {
        // No enabled server: the network's servers are used, and there is nothing to switch to.
        activeNetwork.assertIsOn().assertIsNotEnabled()
        // Adding an enabled server makes the switch usable, but it stays on until the user changes
        // it.
        add("Local", "127.0.0.1")
        activeNetwork.assertIsOn().assertIsEnabled()
        activeNetwork.performClick()
        activeNetwork.assertIsOff()
        // Turning the switch off stores dnsServers.enabled as true, so the switch shows the
        // inverse of that flag.
        assertTrue(configuration.configuration.dnsServers.enabled)
        // With DoH3 the switch only tells whether a server is enabled.
        rule.onNodeWithText("DNS over HTTP/3").performClick()
        activeNetwork.assertIsOff().assertIsNotEnabled()
    }
}
