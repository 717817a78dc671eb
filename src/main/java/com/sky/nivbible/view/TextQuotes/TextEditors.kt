/*
 * Opens the editor with text from one of two sources. textquoteseditor takes a stored quote out of
 * a text-quote category by its index. texteditor takes whatever the user types. Both pass null as
 * the editor's third argument.
 */
package com.sky.nivbible.view.TextQuotes

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.sky.nivbible.MainActivity
import com.sky.nivbible.view.Data
import com.sky.nivbible.view.Editor
import com.sky.nivbible.view.Page

@Composable
fun textquoteseditor(mainActivity: MainActivity, navController: NavHostController, imageCategoryId: String, imageCategoryName: String, index: String) =
    Page(imageCategoryName, navController) {
        val quotes = Data.items(mainActivity, "textquotes", imageCategoryId)
        // An index of "null" or one that is not a number opens quote 0. An index past the end
        // gives an empty string.
        Editor(mainActivity, quotes.getOrNull(index.toIntOrNull() ?: 0)?.toString().orEmpty(), null)
    }

/** The user's own text on a chosen background. */
@Composable
fun texteditor(mainActivity: MainActivity, navController: NavHostController) = Page("Text editor", navController) {
    // The editor gets the current text on each recomposition, so it follows what the user types.
    var text by remember { mutableStateOf("") }
    OutlinedTextField(text, { text = it }, Modifier.fillMaxWidth(), label = { Text("Your text") })
    Editor(mainActivity, text, null)
}
