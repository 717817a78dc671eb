/*
 * Runs two flows. Text-quote categories lead to a category's quotes and then to the quote editor.
 * Image categories for a verse lead to a picture list and then to the verse image editor. In the
 * second flow, the verse details that home sends pass unchanged from screen to screen, and only
 * the chosen category and picture are added on the way.
 */
package com.sky.nivbible.view.verseeditor

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.sky.nivbible.MainActivity
import com.sky.nivbible.navigation.Screen
import com.sky.nivbible.view.*

@Composable
fun versetext(mainActivity: MainActivity, navController: NavHostController) = Page("Text quotes", navController) {
    Categories(mainActivity, "textquotes") { id, name -> navController.navigate(Screen.quotestext.path(id, name)) }
}

/** A category's quotes; each can be made a favourite, and one opens in the quote editor. */
@Composable
fun textquotes(mainActivity: MainActivity, navController: NavHostController, imageCategoryId: String, imageCategoryName: String, index: String) =
    Page(imageCategoryName, navController) {
        val quotes = Data.items(mainActivity, "textquotes", imageCategoryId).map { it as String }
        // Each quote's favourite button stores the quote's text under "fav_quotes", which
        // favouritequotes reads.
        Rows(quotes, index.toIntOrNull() ?: 0, trailing = { FavButton("fav_quotes", it) }) {
            // indexOf returns the first equal quote, so a quote that appears twice always opens at
            // its first copy.
            navController.navigate(Screen.textquoteseditor.path(imageCategoryId, imageCategoryName, quotes.indexOf(it).toString()))
        }
    }

/** Picture categories for the verse selected on home; the arguments are passed on unchanged. */
@Composable
fun quotesImagecategory(mainActivity: MainActivity, navController: NavHostController, index: String?, bookNum: String?, chapterNum: String?, bibleViewModels: String?) =
    Page("Choose a picture", navController) {
        // null goes in the second slot because no picture has been chosen yet; verseimage fills
        // that slot.
        Categories(mainActivity, "images") { id, name ->
            navController.navigate(Screen.verseimage.path(id, name, index, null, bookNum, chapterNum, bibleViewModels))
        }
    }

@Composable
fun verseimage(
    mainActivity: MainActivity, navController: NavHostController, index: String?, indexText: String?, imageCategoryId: String,
    imageCategoryName: String, bookNum: String?, chapterNum: String?, bibleViewModels: String?
) = Page(imageCategoryName, navController) {
    Pictures(Data.items(mainActivity, "images", imageCategoryId).map { it as String }) {
        // The tapped picture's string goes in the second slot, which Imageedit receives as
        // indexText.
        navController.navigate(Screen.imageeditor.path(index, it, bookNum, chapterNum, bibleViewModels))
    }
}

/** The verse and its reference over the picture that indexText names. */
@Composable
fun Imageedit(
    navController: NavHostController, mainActivity: MainActivity, index: String?, indexText: String?, viewModel: EditImageViewModel,
    bookNum: String?, chapterNum: String?, bibleViewModels: String?
) = Page("Verse image", navController) {
    // The verse text is on the first line, then the book name and chapter number, as home sent
    // them; bookNum is not used. Because this is a string template, a null argument shows as the
    // word "null".
    Editor(mainActivity, "$bibleViewModels\n$index $chapterNum", indexText, viewModel)
}
