/*
 * Launches MainActivity after SetupDone has marked setup as complete, then checks the home
 * navigation bar through test tags built from each tab's label.
 */
package dev.zentatec.dnsnet

import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class MainActivityTest {
    /**
     * Order 0 runs before the compose rule at order 1, so the setup flag is stored before the
     * activity launches and reads it.
     */
    @get:Rule(order = 0)
    val setupDone = SetupDone()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun showsNavigationBarAndSwitchesTabs() {
        for (label in listOf("Start", "Filters", "Apps", "DNS")) {
            rule.onNodeWithTag("homeNavigation:$label").assertExists()
        }
        rule.onNodeWithTag("homeNavigation:Start").assertIsSelected()
        rule.onNodeWithTag("homeNavigation:DNS").performClick()
        rule.onNodeWithTag("homeNavigation:DNS").assertIsSelected()
        // Selecting DNS has to clear Start, so only one tab is selected at a time.
        rule.onNodeWithTag("homeNavigation:Start").assertIsNotSelected()
    }
}
