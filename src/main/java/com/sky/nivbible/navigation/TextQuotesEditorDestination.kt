/*
 * Opens textquoteseditor for one quote: it sets "textquoteseditor" as the back condition, then
 * reads the category id, category name and index from the entry and passes all three on as
 * non-null strings.
 */
package com.sky.nivbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.nivbible.MainActivity
import com.sky.nivbible.view.TextQuotes.textquoteseditor
import com.sky.nivbible.view.utils

internal class TextQuotesEditorDestination (
    private val mainActivity: MainActivity,
    private val navController: NavHostController
        ) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        utils.setScreenBackCondition("textquoteseditor")
        // These literal keys equal NavigationArgs values; an absent bundle or key gives the text
        // "null", so a missing index arrives as "null".
        val imageCategoryId: String = it.arguments?.getString("imagecategoryid").toString()
        val imageCategoryName: String = it.arguments?.getString("imagecategoryname").toString()
        val index: String = it.arguments?.getString("index").toString()

        textquoteseditor(
            mainActivity,
            navController,
            imageCategoryId,
            imageCategoryName,
            index
        )
    }
}
