/*
 * Tests of the image, quote, text-editor, video and wallpaper screens: they check saved pictures,
 * favourites kept in Prefs and the shared video player. Native graphics mode makes the saved
 * bitmaps real, so their sizes and pixels can be decoded and checked. Before each test the shadow
 * content resolver routes the saved image's output into the in-memory `png` stream. `saved` then
 * checks the insert, the toast and the decoded picture.
 */
package com.sky.nivbible

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.ui.test.*
import com.sky.nivbible.navigation.Screen
import com.sky.nivbible.view.Prefs
import com.sky.nivbible.view.utils
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MediaTest : AppTest() {
    /**
     * Collects whatever the app writes for a saved picture; it is empty until a save happens.
     */
    private val png = ByteArrayOutputStream()
    /**
     * A getter, so it reads the current activity's resolver each time it is used.
     */
    private val resolver get() = shadowOf(rule.activity.contentResolver)

    /**
     * Registers `png` for the images URI ending in /1, so it only receives a save that opens that
     * URI.
     */
    @Before fun catchTheSavedPicture() = resolver.registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), png)

    /** The PNG written into Pictures, with at least `textPixels` pixels of the text colour. */
    private fun saved(width: Int, height: Int, corner: Int, textPixels: Int = 0): Bitmap {
        // single() fails on zero or several inserts, so each check expects exactly one saved
        // picture.
        val values = resolver.insertStatements.single().contentValues
        assertEquals("Pictures", values.getAsString(MediaStore.Images.Media.RELATIVE_PATH))
        assertEquals("Saved to Pictures", ShadowToast.getTextOfLatestToast())
        val bitmap = BitmapFactory.decodeByteArray(png.toByteArray(), 0, png.size())
        // Comparing the three values as one list makes a failure show width, height and top-left
        // pixel together.
        assertEquals(listOf(width, height, corner), listOf(bitmap.width, bitmap.height, bitmap.getPixel(0, 0)))
        // A stride equal to the width copies every row in order into one flat array.
        val pixels = IntArray(width * height).also { bitmap.getPixels(it, 0, width, 0, 0, width, height) }
        // Counts exact white pixels only; with the default of 0 the check always passes, and 50
        // asks for at least 50 of, for example, 240 × 240 = 57600 pixels.
        assertTrue(pixels.count { it == Color.WHITE } >= textPixels)
        return bitmap
    }

    private fun favourites(key: String) = Prefs.list(rule.activity, key)

    /**
     * The favourite is stored as the picture's asset path, which is also its content description
     * in the favourites list.
     */
    @Test fun imageQuotesAreMarkedAndListedAsFavourites() {
        go(Screen.quotes.route)
        click("Sky")
        clickIcon("Favourite")
        assertEquals(listOf("images/q3.png"), favourites("fav_images"))
        go(Screen.favourite.path("0"))
        rule.onNodeWithContentDescription("images/q3.png").assertExists()
        clickIcon("Remove")
        shows("Nothing here yet")
    }

    /**
     * Picks verse 3, chooses a picture and checks that the verse text and its chapter are drawn on
     * separate lines.
     */
    @Test fun verseImageShowsTheVerseOverThePictureAndSavesIt() {
        click("Start")
        click("3 God said")
        click("Make an image")
        click("Sky")
        rule.onNodeWithContentDescription("images/q3.png").performClick()
        shows("God said, let there be light, and light came.\nGenesis 1")
        // After one press of + the view model's text size reads 26.
        click("+")
        assertEquals(26f, rule.activity.viewModel.textSize)
        click("Save")
        // The verse picture is saved at 240 by 240, not at the 720 square used for text quotes.
        saved(240, 240, 0xFF1565C0.toInt(), 50)
    }

    /**
     * A text quote is favoured by its own text, not by a path.
     */
    @Test fun textQuoteIsFavouredAndEditedIntoAPicture() {
        go(Screen.versetext.route)
        click("Love")
        clickIcon("Favourite")
        assertEquals(listOf("Love is patient and kind."), favourites("fav_quotes"))
        // The substring click opens the quote beginning "Give love" in the editor.
        click("Give love")
        shows("Give love and it comes back to you.")
        click("Save")
        saved(720, 720, 0xFF3F6FB5.toInt(), 50)
        go(Screen.favouritequotes.path("0"))
        clickIcon("Remove")
        shows("Nothing here yet")
    }

    /**
     * An empty editor refuses to save, shows a toast and inserts nothing; after typing, the save
     * goes through.
     */
    @Test fun textEditorSavesOnlyWrittenText() {
        go(Screen.texteditor.route)
        click("Save")
        assertEquals("Write some text first", ShadowToast.getTextOfLatestToast())
        assertTrue(resolver.insertStatements.isEmpty())
        type("My own words")
        click("Save")
        saved(720, 720, 0xFF3F6FB5.toInt(), 50)
    }

    /**
     * The player is a shared global in utils, so the test reads its current item's asset URI
     * directly.
     */
    @Test fun videoPlaysIsFavouredAndPlaysFromFavourites() {
        go(Screen.videocategory.route)
        click("Stories")
        click("The flood")
        assertEquals("asset:///videos/v3.mp4", utils.exoPlayer!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        clickIcon("Favourite")
        assertEquals(listOf("v3"), favourites("fav_videos"))
        go(Screen.favvideo.path("videos/v3.png", "v3"))
        // Opening the favourite video route leaves no player until an entry is clicked.
        assertNull(utils.exoPlayer)
        click("The flood")
        assertEquals("asset:///videos/v3.mp4", utils.exoPlayer!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        // The favourite videos list is opened with no arguments to reach its Remove button.
        go(Screen.favvideo.path())
        clickIcon("Remove")
        shows("Nothing here yet")
    }

    /**
     * Downloading a wallpaper saves a 180 by 320 picture; no pixel count is checked, since
     * textPixels is left at 0.
     */
    @Test fun wallpaperIsDownloadedFavouredAndItsMenuActs() {
        go(Screen.wallpapercategory.route)
        click("Bright")
        rule.onNodeWithContentDescription("wallpapers/w3.png").performClick()
        click("Download")
        saved(180, 320, 0xFF263238.toInt())
        clickIcon("Favourite")
        assertEquals(listOf("wallpapers/w3.png"), favourites("fav_wallpapers"))
        clickIcon("More")
        click("Report")
        // `started` unwraps the chooser, so the mail intent itself is checked.
        val mail = started()
        assertEquals("mailto:support@example.com", mail.dataString)
        assertEquals("Report", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        // Cancel closes the report dialog, so its Report text is no longer displayed.
        click("Cancel")
        rule.onNodeWithText("Report").assertIsNotDisplayed()
        clickIcon("More")
        click("Privacy policy")
        assertEquals("privacyScreen", utils.currentScreen)
        // Privacy policy navigated away, so the download screen is reopened before trying the last
        // menu entry.
        go(Screen.wallpaperdownload.path("wallpapers/w3.png", "wallpapers/w3.png"))
        clickIcon("More")
        click("Terms and conditions")
        assertEquals("termsandConditionScreen", utils.currentScreen)
    }

    @Test fun favouriteWallpapersOpenAndAreRemoved() {
        // Seeds the favourite directly; the test relies on toggle adding it here.
        Prefs.toggle(rule.activity, "fav_wallpapers", "wallpapers/w2.png")
        go(Screen.wallpaperfavourite.path("My wallpapers"))
        shows("My wallpapers")
        rule.onNodeWithContentDescription("wallpapers/w2.png").performClick()
        // performClick does not wait, so the test waits itself before reading the current screen.
        rule.waitForIdle()
        assertEquals("wallpapersdownloadScreen", utils.currentScreen)
        // Back returns to the favourites list, whose Remove empties it.
        back()
        clickIcon("Remove")
        shows("Nothing here yet")
    }
}
