package com.sky.nivbible

import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.sky.nivbible.navigation.Screen
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** Launches MainActivity; `go` opens a path as the app's own screens do. */
@RunWith(AndroidJUnit4::class)
abstract class AppTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()
    fun go(path: String) {
        rule.runOnUiThread { rule.activity.navController.navigate(path) }
        rule.waitForIdle()
    }
    fun click(text: String) = rule.onNodeWithText(text).performClick().also { rule.waitForIdle() }
    fun clickIcon(description: String) = rule.onAllNodesWithContentDescription(description)[0].performClick().also { rule.waitForIdle() }
    fun shows(text: String) = rule.onNodeWithText(text, substring = true).assertExists()
}

class StartTest : AppTest() {
    @Test fun splashStartsHome() {
        shows("NIV Bible")
        click("Start")
        shows("Genesis 1")
        shows("In the beginning God made")
    }

    @Test fun backLeavesOnHomeAndReturnsElsewhere() {
        click("Start")
        go(Screen.search.route)
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.waitForIdle()
        shows("Genesis 1")
        assertFalse(rule.activity.isFinishing)
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        assertTrue(rule.activity.isFinishing)
    }
}
