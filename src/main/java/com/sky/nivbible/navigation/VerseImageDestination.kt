/*
 * Opens the verse image editor and holds NavigationArgs, the shared argument key names.
 * VerseImageDestination sets "quotesImage" as the back condition, reads two category values and
 * five verse values from the entry, and passes all seven, with the activity and controller, to
 * verseimage. Each key string must match the name the argument was stored under, or getString
 * finds nothing.
 */
package com.sky.nivbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.nivbible.MainActivity
import com.sky.nivbible.view.utils
import com.sky.nivbible.view.verseeditor.verseimage

// Argument keys read from the navigation back stack entries
object NavigationArgs {
    const val IMAGE_CATEGORY_ID = "imagecategoryid"
    const val IMAGE_CATEGORY_NAME = "imagecategoryname"
    const val INDEX = "index"
    const val INDEX_TEXT = "indextext"
    const val BOOK_NUM = "booknum"
    const val CHAPTER_NUM = "chapternum"
    /**
     * Unlike the other keys, this value has capital letters; Bundle keys are case-sensitive, so it
     * must be matched exactly.
     */
    const val BIBLE_VIEW_MODEL = "BibleViewModels"
}

internal class VerseImageDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    /**
     * Function implementation of verse image editor screen
     *
     * The category id and name become "null" when missing; the remaining arguments
     * require the entry to carry an arguments bundle.
     */
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        utils.setScreenBackCondition("quotesImage")
        val imageCategoryId: String =
            it.arguments?.getString(NavigationArgs.IMAGE_CATEGORY_ID).toString()
        val imageCategoryName: String =
            it.arguments?.getString(NavigationArgs.IMAGE_CATEGORY_NAME).toString()
        // Unlike the category lookups above, these stay nullable, so verseimage receives a real
        // null for a missing key rather than the text "null".
        val index: String? = it.arguments!!.getString(NavigationArgs.INDEX)
        val indexText: String? = it.arguments!!.getString(NavigationArgs.INDEX_TEXT)
        val bookNum: String? = it.arguments!!.getString(NavigationArgs.BOOK_NUM)
        val chapterNum: String? = it.arguments!!.getString(NavigationArgs.CHAPTER_NUM)
        val bibleViewModels: String? = it.arguments!!.getString(NavigationArgs.BIBLE_VIEW_MODEL)

        verseimage(
            mainActivity,
            navController,
            index,
            indexText,
            imageCategoryId,
            imageCategoryName,
            bookNum,
            chapterNum,
            bibleViewModels
        )
    }
}
