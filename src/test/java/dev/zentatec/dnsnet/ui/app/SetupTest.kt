/*
 * Drives the first-run flow of MainActivity with no SetupDone rule, so the activity opens on the
 * welcome notices. passNotices walks through the welcome page and the two acknowledgements. The
 * tests then either apply two filter presets or skip them after a warning, and then check the
 * stored filters, the SetupComplete flag, and that a recreated activity opens straight to home.
 * Other tests check the toast shown when no activity can open a "Learn more" link, and that the
 * credits list shows a library's licence.
 */
package dev.zentatec.dnsnet.ui.app

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.testing.WorkManagerTestInitHelper
import dev.zentatec.dnsnet.DnsNetApplication
import dev.zentatec.dnsnet.configurationManager
import dev.zentatec.dnsnet.MainActivity
import dev.zentatec.dnsnet.settings.FilterFile
import dev.zentatec.dnsnet.settings.FilterState
import dev.zentatec.dnsnet.settings.Preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(AndroidJUnit4::class)
class SetupTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val app get() = rule.activity.application as DnsNetApplication
    private val configuration get() = app.configurationManager

    @Before
    fun holdDownloads() {
        // The filter update that setup starts waits for a network that the test never gives it.
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
    }

    /**
     * Continue stays disabled until both notices are acknowledged. The final onNodeWithText needs
     * exactly one "Acknowledge" node, so the first one must have stopped showing that text.
     */
    private fun passNotices() {
        rule.onNodeWithText("Welcome to DNSNet").assertExists()
        rule.onNodeWithText("Continue").performClick()
        rule.onNodeWithText("Continue").assertIsNotEnabled()
        rule.onAllNodesWithText("Acknowledge").onFirst().performClick()
        rule.onNodeWithText("Continue").assertIsNotEnabled()
        rule.onNodeWithText("Acknowledge").performClick()
        rule.onNodeWithText("Continue").assertIsEnabled().performClick()
    }

    @Test
    fun firstStartAppliesPresetsAndLaterStartsOpenHome() {
        passNotices()
        rule.onNodeWithText("AdAway default blocklist").performClick()
        rule.onNodeWithText("StevenBlack unified hosts").performClick()
        // Apply stores each selected preset as a DENY filter file and opens the home screen.
        rule.onNodeWithText("Apply").performClick()
        rule.onNodeWithTag("homeNavigation:Start").assertExists()
        assertEquals(
            listOf(
                FilterFile("AdAway default blocklist", "https://adaway.org/hosts.txt", FilterState.DENY),
                FilterFile("StevenBlack unified hosts", "https://raw.githubusercontent.com/StevenBlack/hosts/master/hosts", FilterState.DENY),
            ),
            configuration.configuration.filters.files,
        )
        // A fresh Preferences reads the stored flag, not an in-memory one.
        assertTrue(Preferences(app).SetupComplete)

        // After recreation the home screen opens directly and the welcome page is not shown.
        rule.activityRule.scenario.recreate()
        rule.onNodeWithTag("homeNavigation:Start").assertExists()
        rule.onNodeWithText("Welcome to DNSNet").assertDoesNotExist()
    }

    @Test
    fun learnMoreReportsALinkThatNothingOpens() {
        rule.onNodeWithText("Continue").performClick()
        // With checkActivities on, Robolectric's startActivity throws when no activity resolves
        // the intent, which is the case the toast reports.
        shadowOf(app).checkActivities(true)
        rule.onAllNodesWithText("Learn more").onFirst().performClick()
        assertEquals("No app can open https://developer.android.com/reference/android/net/VpnService", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun skippingPresetsAsksFirst() {
        passNotices()
        // Skip asks first with a warning; after OK the home screen opens with no filter files
        // stored.
        rule.onNodeWithText("Skip").performClick()
        rule.onNodeWithText("Warning").assertExists()
        rule.onNodeWithText("OK").performClick()
        rule.onNodeWithTag("homeNavigation:Start").assertExists()
        assertTrue(configuration.configuration.filters.files.isEmpty())
    }

    @Test
    fun creditsListShippedLibrariesWithTheirLicences() {
        passNotices()
        rule.onNodeWithText("Skip").performClick()
        rule.onNodeWithText("OK").performClick()
        // The Credits entry may be below the fold, so the test scrolls to it before clicking.
        rule.onNodeWithText("Credits").performScrollTo().performClick()
        rule.onNodeWithTag("credits").performScrollToNode(hasText("Java Native Access"))
        rule.onNodeWithText("GNU Lesser General Public License v2.1 or later").assertExists()
    }
}
