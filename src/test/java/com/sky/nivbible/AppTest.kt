/*
 * Base class for the UI tests: each test gets a fresh MainActivity under Robolectric through the
 * Compose rule and drives it with small helpers over semantics nodes. Text lookups match by
 * substring and act on the first match, so a test must pick text that first appears where it means
 * to click. The helpers that navigate, click or press back wait for idle afterwards, so the next
 * assertion sees the settled screen; `type` and `shows` do not wait.
 */
package com.sky.nivbible

import android.content.Intent
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.sky.nivbible.navigation.Screen
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Launches MainActivity; `go` opens a path as the app's own screens do. */
@RunWith(AndroidJUnit4::class)
abstract class AppTest {
    /**
     * The annotation targets the getter so JUnit finds the rule, which launches MainActivity
     * before each test.
     */
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()
    fun go(path: String) {
        // Navigation has to run on the UI thread, so it goes through runOnUiThread rather than
        // being called from the test thread.
        rule.runOnUiThread { rule.activity.navController.navigate(path) }
        rule.waitForIdle()
    }
    fun click(text: String) = rule.onAllNodesWithText(text, substring = true).onFirst().performClick().also { rule.waitForIdle() }
    fun clickIcon(description: String) = rule.onAllNodesWithContentDescription(description).onFirst().performClick().also { rule.waitForIdle() }
    fun shows(text: String) = rule.onAllNodesWithText(text, substring = true).onFirst().assertExists()
    /**
     * Types into the first node that accepts text input, which suits screens with one text field.
     */
    fun type(text: String) = rule.onAllNodes(hasSetTextAction()).onFirst().performTextInput(text)
    /**
     * Going through the dispatcher lets the screens' own back handlers run; when none takes it,
     * the activity finishes, which StartTest relies on.
     */
    fun back() = rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }.also { rule.waitForIdle() }
    /** The intent last started, unwrapped from its chooser. */
    fun started(): Intent = shadowOf(rule.activity).nextStartedActivity.let { it.getParcelableExtra(Intent.EXTRA_INTENT) ?: it }
}

class StartTest : AppTest() {
    /**
     * The launch screen shows the title, and Start opens Genesis 1 with its first verse.
     */
    @Test fun splashStartsHome() {
        shows("NIV Bible")
        click("Start")
        shows("Genesis 1")
        shows("In the beginning God made")
    }

    /**
     * Back from a screen reached from home returns to home; back on home then finishes the
     * activity instead of staying.
     */
    @Test fun backLeavesOnHomeAndReturnsElsewhere() {
        click("Start")
        go(Screen.search.route)
        back()
        shows("Genesis 1")
        assertFalse(rule.activity.isFinishing)
        back()
        assertTrue(rule.activity.isFinishing)
    }
}
