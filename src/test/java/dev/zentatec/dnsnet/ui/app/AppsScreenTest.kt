/*
 * Drives the Apps tab of MainActivity through Compose semantics. The @Before step installs two
 * labelled packages into Robolectric's package manager and then opens the tab. One test checks the
 * sort direction by comparing on-screen positions, and also checks that the search field filters
 * the list. The other test checks an app, switches between the two allow-list modes, and starts
 * and stops the real VPN service for each mode. The last established VpnService.Builder then shows
 * whether the app was passed as allowed or as disallowed.
 */
package dev.zentatec.dnsnet.ui.app

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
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
import dev.zentatec.dnsnet.service.vpn.DnsNetVpnService
import dev.zentatec.dnsnet.service.vpn.VpnStatus
import dev.zentatec.dnsnet.settings.AllowListMode
import dev.zentatec.dnsnet.stubs.ShadowVpnServiceBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class AppsScreenTest {
    /**
     * Order 0 makes SetupDone the outer rule, so it applies before the activity launches.
     */
    @get:Rule(order = 0)
    val setupDone = SetupDone()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * A getter, because rule.activity is only reachable once the rule has started the activity.
     */
    private val app get() = rule.activity.application as DnsNetApplication
    private val configuration get() = app.configurationManager

    @Before
    fun installTwoApps() {
        // The labels begin with Alpha and Beta, so ascending order puts Alpha Mail first.
        for ((name, label) in listOf("com.alpha.mail" to "Alpha Mail", "com.beta.maps" to "Beta Maps")) {
            shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                packageName = name
                applicationInfo = ApplicationInfo().apply { packageName = name; nonLocalizedLabel = label }
            })
        }
        rule.onNodeWithTag("homeNavigation:Apps").performClick()
    }

    /**
     * Top edge in root coordinates; a smaller y means the row is higher on screen.
     */
    private fun top(text: String) = rule.onNodeWithText(text).fetchSemanticsNode().positionInRoot.y

    @Test
    fun listsSearchesAndSortsTheInstalledApps() {
        assertTrue(top("Alpha Mail") < top("Beta Maps"))
        rule.onNodeWithContentDescription("Ascending").performClick()
        assertTrue(top("Beta Maps") < top("Alpha Mail"))
        rule.onNodeWithTag("appSearch").performTextInput("maps")
        rule.onNodeWithText("Beta Maps").assertExists()
        rule.onNodeWithText("Alpha Mail").assertDoesNotExist()
    }

    /**
     * Starts the service, captures the builder it established, then stops the service and waits
     * for STOPPED, so the next call begins from a stopped service.
     */
    private fun runVpn(): ShadowVpnServiceBuilder {
        // The intent has no action; the wait for RUNNING below shows that this still starts the
        // VPN.
        val service = Robolectric.buildService(DnsNetVpnService::class.java, Intent(app, DnsNetVpnService::class.java)).create().startCommand(0, 1)
        rule.waitUntil(10_000) { DnsNetVpnService.status.value == VpnStatus.RUNNING }
        // Set by the builder's establish; the !! fails the test if nothing was established.
        val configured = ShadowVpnServiceBuilder.established!!
        service.withIntent(Intent(app, DnsNetVpnService::class.java).setAction(DnsNetVpnService.ACTION_STOP)).startCommand(0, 2)
        rule.waitUntil(10_000) { DnsNetVpnService.status.value == VpnStatus.STOPPED }
        return configured
    }

    @Test
    fun checkedAppsGoThroughTheVpnAsTheModeSays() {
        rule.onNodeWithTag("app:com.alpha.mail").performClick()
        assertEquals(listOf("com.alpha.mail"), configuration.configuration.appList.apps)

        rule.onNodeWithText("Only the checked apps use the DNS filter").performClick()
        assertEquals(AllowListMode.ONLY_LISTED, configuration.configuration.appList.mode)
        // In ONLY_LISTED mode the checked app is passed as allowed and nothing is disallowed.
        runVpn().let { assertEquals(listOf("com.alpha.mail") to emptyList<String>(), it.allowed to it.disallowed) }

        rule.onNodeWithText("The checked apps bypass the DNS filter").performClick()
        // The other mode passes the same app as disallowed. This reads a new builder, because
        // establish ran again.
        runVpn().let { assertEquals(emptyList<String>() to listOf("com.alpha.mail"), it.allowed to it.disallowed) }
    }
}
