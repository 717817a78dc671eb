/*
 * Tests of chapter reading, search, the daily verse, bookmarks, chapter audio and the reading font
 * size. Each test drives the screens through AppTest's helpers. The results are checked through
 * the shared utils globals, Prefs and text on screen.
 */
package com.sky.nivbible

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.*
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.sp
import com.sky.nivbible.navigation.Screen
import com.sky.nivbible.view.Bible
import com.sky.nivbible.view.Prefs
import com.sky.nivbible.view.utils
import org.junit.Assert.*
import org.junit.Test
import java.util.Calendar

class ReadingTest : AppTest() {
    @Test fun homeOpensTheGivenChapterAndStepsAcrossBooks() {
        // From the opened chapter, Next reaches Psalms 1, one Previous returns and a second
        // reaches Genesis 1, so the opened chapter lies between them; Previous is disabled on the
        // first chapter.
        go(Screen.home.path("1", "2", "Genesis", "3"))
        shows("3 God blessed the seventh day")
        click("Next")
        shows("Psalms 1")
        click("Previous")
        click("Previous")
        shows("Genesis 1")
        rule.onNodeWithText("Previous").assertIsNotEnabled()
    }

    @Test fun searchFindsEveryWordAndOpensTheVerse() {
        go(Screen.search.route)
        // An empty query shows a prompt, and an unknown word shows "No verse found".
        click("Find")
        shows("Type a word to search for")
        type("zebra")
        click("Find")
        shows("No verse found")
        // Mixed case and two words still give exactly one verse containing "1:", which is John
        // 1:3.
        rule.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement("LIGHT darkness")
        click("Find")
        rule.onAllNodesWithText("1:", substring = true).assertCountEquals(1)
        click("John 1:3")
        shows("John 1")
        assertEquals("HomeScreen", utils.currentScreen)
    }

    @Test fun dailyVerseFollowsTheDateAndOpensItsChapter() {
        val ref = Bible.daily(rule.activity)
        // The daily verse depends on the date, so the next day must give another reference.
        assertNotEquals(ref, Bible.daily(rule.activity, Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) }))
        go(Screen.dailyverse.route)
        shows(Bible.label(rule.activity, ref))
        click("Read the chapter")
        assertEquals("HomeScreen", utils.currentScreen)
    }

    @Test fun bookmarkedVerseIsInTheLibraryOpensAndIsRemoved() {
        click("Start")
        click("2 The earth was empty")
        // Bookmarking stores the verse; the library lists it as "Genesis 1:2" and opens it on the
        // home screen.
        click("Bookmark")
        go(Screen.mylibrary.route)
        click("Genesis 1:2")
        assertEquals("HomeScreen", utils.currentScreen)
        go(Screen.mylibrary.route)
        clickIcon("Remove")
        shows("Nothing here yet")
        // Removing the only bookmark leaves an empty list under "bookmarks".
        assertEquals(emptyList<String>(), Prefs.list(rule.activity, "bookmarks"))
    }

    @Test fun playShowsTheChaptersAudioAndCloseEndsIt() {
        go(Screen.home.path("3", "2"))
        clickIcon("Play")
        // The audio asset name is built from the two route arguments, here 3_2.
        assertEquals("asset:///audio/3_2.wav", utils.exoPlayer!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        clickIcon("Close")
        // Close releases the player and sets the shared reference to null.
        assertNull(utils.exoPlayer)
    }

    @Test fun fontSizeButtonsChangeTheReadingSize() {
        go(Screen.menu.route)
        rule.onAllNodes(hasScrollAction()).onFirst().performScrollToNode(hasText("Font size"))
        click("Font size")
        // Two presses of + and one of - give a net change of one step.
        click("+")
        click("+")
        click("-")
        go(Screen.home.path())
        val layout = mutableListOf<TextLayoutResult>()
        // The layout action adds the verse text's layout to the list, and single() expects exactly
        // one.
        rule.onNodeWithText("1 In the beginning", substring = true).performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(layout) }
        assertEquals(20.sp, layout.single().layoutInput.style.fontSize)
    }
}
