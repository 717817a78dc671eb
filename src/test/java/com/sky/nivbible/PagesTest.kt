/*
 * Tests of the menu, the about, feedback, privacy and terms pages, calendar notes and the festival
 * popup. After each click, utils.currentScreen names the screen that was composed. `festivalToday`
 * swaps the festival list in the shared Data object for one entry dated today. It restores the
 * list once the calendar has opened.
 */
package com.sky.nivbible

import android.content.Intent
import androidx.compose.ui.test.*
import com.sky.nivbible.navigation.Screen
import com.sky.nivbible.view.Prefs
import com.sky.nivbible.view.image
import com.sky.nivbible.view.bitmapForFestivalPopup
import com.sky.nivbible.view.Data
import com.sky.nivbible.view.utils
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

class PagesTest : AppTest() {
    @Test fun menuRowsOpenTheirScreens() {
        // Menu labels mapped to the screen names the app records; the names are used as they
        // stand, and both favourite rows lead to FavScreen.
        val rows = mapOf("Verse of the day" to "DailyVersScreen", "Search" to "SearchScreen", "My library" to "libScreen",
            "Calendar" to "CalendarScreen", "Text quotes" to "quotescategory", "Image quotes" to "QuotesScreen",
            "Text editor" to "texteditor", "Wallpapers" to "WallScreen", "Videos" to "videocategory", "Favourite pictures" to "FavScreen",
            "Favourite quotes" to "FavScreen", "Favourite videos" to "videofavScreen", "Favourite wallpapers" to "wallapaperfavScreen",
            "Feedback" to "FeedbackScreen", "About us" to "AboutUsScreen", "Privacy policy" to "privacyScreen",
            "Terms and conditions" to "termsandConditionScreen")
        for ((row, screen) in rows) {
            // The menu is reopened on every pass, because each click leaves it.
            go(Screen.menu.route)
            // Scrolls the first scrollable list until the row is composed, since lower rows are
            // off screen at first.
            rule.onAllNodes(hasScrollAction()).onFirst().performScrollToNode(hasText(row))
            click(row)
            // The row label is the failure message, so a failure names the row that went wrong.
            assertEquals(row, screen, utils.currentScreen)
        }
    }

    @Test fun aboutUsSharesRatesAndOpensFeedback() {
        go(Screen.aboutus.route)
        click("Share the app")
        // The share text ends with ": " and the store page; substringAfter keeps the part after
        // the first ": ".
        assertEquals("https://play.google.com/store/apps/details?id=com.sky.nivbible", started().getStringExtra(Intent.EXTRA_TEXT)!!.substringAfter(": "))
        click("Rate the app")
        assertEquals("https://play.google.com/store/apps/details?id=com.sky.nivbible", started().dataString)
        click("Feedback")
        assertEquals("FeedbackScreen", utils.currentScreen)
    }

    @Test fun feedbackMailsTheMessageAndRefusesAnEmptyOne() {
        // The argument becomes part of the mail subject, as "Feedback: AboutUs".
        go(Screen.feedback.path("AboutUs"))
        click("Send")
        shows("Please write a message first")
        // An empty message starts nothing; it only shows the prompt.
        assertNull(shadowOf(rule.activity).nextStartedActivity)
        type("Lovely app")
        click("Send")
        val mail = started()
        assertEquals("mailto:support@example.com", mail.dataString)
        assertEquals("Feedback: AboutUs", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("Lovely app", mail.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test fun privacyAndTermsShowTheirText() {
        go(Screen.privacy.route)
        shows("It sends nothing anywhere")
        go(Screen.termsandCondition.route)
        shows("The app is given as it is")
    }

    @Test fun calendarNoteIsSavedAndDeletedOnlyAfterConfirming() {
        go(Screen.calendar.route)
        click("15")
        // Delete is disabled while the chosen day has no note.
        rule.onNodeWithText("Delete").assertIsNotEnabled()
        type("Choir")
        click("Save changes")
        // A dot marks a day that has a saved note.
        shows("•")
        click("15")
        click("Delete")
        click("Cancel")
        // Cancelling keeps exactly one note_ key in the preferences.
        assertEquals(1, Prefs.of(rule.activity).all.keys.count { it.startsWith("note_") })
        click("Delete")
        // The dialog adds a second Delete node; the last one is its confirming button.
        rule.onAllNodesWithText("Delete").onLast().performClick()
        rule.waitForIdle()
        rule.onNodeWithText("•").assertDoesNotExist()
    }

    /** Opens the calendar with one festival today, whose picture is at `path`. */
    private fun festivalToday(path: String) {
        // Data.get hands back an object the calendar reads, so changing it changes what the screen
        // shows.
        val data = Data.get(rule.activity)
        val festivals = data.getJSONArray("festivals")
        val today = Calendar.getInstance()
        // Calendar months start at 0, hence the +1; 5 March gives "03-05".
        val date = "%02d-%02d".format(today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH))
        data.put("festivals", JSONArray().put(JSONObject().put("date", date).put("name", "Feast").put("image", path)))
        // The original list is put back even if navigation throws, so later use of Data sees it
        // unchanged.
        try { go(Screen.calendar.route) } finally { data.put("festivals", festivals) }
        shows("Feast")
        // The app keeps the festival's picture path in the global `image`.
        assertEquals(path, image)
    }

    @Test fun festivalDayShowsThePopupWithItsPicture() {
        festivalToday("festival/christmas.png")
        // The readable picture is decoded at a width of 240.
        assertEquals(240, bitmapForFestivalPopup!!.width)
        click("Close")
        rule.onNodeWithText("Feast").assertDoesNotExist()
    }

    @Test fun festivalPictureThatCannotBeReadLeavesTheOfflineOne() {
        // An unreadable path leaves the popup bitmap null.
        festivalToday("festival/missing.png")
        assertNull(bitmapForFestivalPopup)
    }
}
