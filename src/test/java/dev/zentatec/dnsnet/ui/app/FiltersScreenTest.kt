/*
 * Drives the Filters tab of MainActivity. Filter files and single filters are added through the
 * floating button's menu. The tests then check the stored configuration after adding, renaming and
 * deleting entries. A filter file with no address is refused with a "Required" error, and the
 * dialog stays open. Every entry added through add is set to Deny, so the stored entries are
 * expected with FilterState.DENY.
 */
package dev.zentatec.dnsnet.ui.app

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.ext.junit.runners.AndroidJUnit4
import dev.zentatec.dnsnet.DnsNetApplication
import dev.zentatec.dnsnet.configurationManager
import dev.zentatec.dnsnet.MainActivity
import dev.zentatec.dnsnet.SetupDone
import dev.zentatec.dnsnet.settings.FilterFile
import dev.zentatec.dnsnet.settings.FilterState
import dev.zentatec.dnsnet.settings.SingleFilter
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class FiltersScreenTest {
    @get:Rule(order = 0)
    val setupDone = SetupDone()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    private val configuration get() = (rule.activity.application as DnsNetApplication).configurationManager

    @Before
    fun openFilters() {
        rule.onNodeWithTag("homeNavigation:Filters").performClick()
    }

    /**
     * The menu item picks the kind of filter. The data field holds a list address for a file and a
     * host name for a single filter.
     */
    private fun add(menuItem: String, title: String, data: String) {
        rule.onNodeWithTag("homeFab").performClick()
        rule.onNodeWithText(menuItem).performClick()
        rule.onNodeWithText("Title").performTextInput(title)
        rule.onNodeWithTag("filterData").performTextInput(data)
        rule.onNodeWithText("Deny").performClick()
        rule.onNodeWithText("Save").performClick()
    }

    @Test
    fun addsEditsAndDeletesFilters() {
        add("Filter file", "Ads", "https://lists.test/ads")
        add("Single filter", "Tracker", "tracker.test")
        rule.onNodeWithText("Ads").assertExists()
        // Files are listed by title and single filters by their host, which is why the test looks
        // for "Ads" and "tracker.test".
        rule.onNodeWithText("tracker.test").assertExists()
        assertEquals(listOf(FilterFile("Ads", "https://lists.test/ads", FilterState.DENY)), configuration.configuration.filters.files)
        assertEquals(listOf(SingleFilter("Tracker", "tracker.test", FilterState.DENY)), configuration.configuration.filters.singleFilters)

        rule.onNodeWithText("Ads").performClick()
        rule.onNodeWithText("Edit filter file").assertExists()
        // The edit dialog's title field is the node that shows "Ads" here.
        rule.onNodeWithText("Ads").performTextReplacement("More ads")
        rule.onNodeWithText("Save").performClick()
        rule.onNodeWithText("More ads").assertExists()
        // single() also fails if the edit added a second file instead of replacing the first one.
        assertEquals("More ads", configuration.configuration.filters.files.single().title)

        rule.onNodeWithText("tracker.test").performClick()
        rule.onNodeWithContentDescription("Delete").performClick()
        rule.onNodeWithText("Delete this filter?").assertExists()
        // Still one entry while the confirmation is open: nothing is removed until Delete is
        // confirmed.
        assertEquals(1, configuration.configuration.filters.singleFilters.size)
        rule.onNodeWithText("Delete").performClick()
        rule.onNodeWithText("tracker.test").assertDoesNotExist()
        assertEquals(emptyList<SingleFilter>(), configuration.configuration.filters.singleFilters)
    }

    @Test
    fun refusesAFilterFileWithoutAddress() {
        rule.onNodeWithTag("homeFab").performClick()
        rule.onNodeWithText("Filter file").performClick()
        rule.onNodeWithText("Title").performTextInput("Empty")
        // The data field was left empty, so Save must refuse.
        rule.onNodeWithText("Save").performClick()
        rule.onNodeWithText("Required").assertExists()
        rule.onNodeWithText("Add filter file").assertExists()
        assertEquals(emptyList<FilterFile>(), configuration.configuration.filters.files)
    }
}
