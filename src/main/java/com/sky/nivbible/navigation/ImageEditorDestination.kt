/*
 * Opens the image editor for a verse: after setting "Imageeditor" as the back condition, it reads
 * five nullable string arguments and passes them to Imageedit, along with the EditImageViewModel
 * this destination was built with.
 */
package com.sky.nivbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.nivbible.MainActivity
import com.sky.nivbible.view.EditImageViewModel
import com.sky.nivbible.view.utils
import com.sky.nivbible.view.verseeditor.Imageedit

internal class ImageEditorDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity,
    private val viewModel: EditImageViewModel,
) {
    @Composable
    operator fun invoke(
        it: NavBackStackEntry
    ) {
        utils.setScreenBackCondition("Imageeditor")
        // The !! throws a NullPointerException when the entry has no arguments bundle; a bundle
        // that lacks a given key still yields null here.
        val index: String? = it.arguments!!.getString("index")
        val indexText: String? = it.arguments!!.getString("indextext")
        val bookNum: String? = it.arguments!!.getString("booknum")
        val chapterNum: String? = it.arguments!!.getString("chapternum")
        val bibleViewModels: String? = it.arguments!!.getString("BibleViewModels")
        Imageedit(
            navController,
            mainActivity,
            index,
            indexText,
            viewModel,
            bookNum,
            chapterNum,
            bibleViewModels
        )
    }
}
