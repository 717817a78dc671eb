/*
 * Reads four string arguments from the back-stack entry and hands them, with the activity and
 * controller, to quotesImagecategory once the "quotesImagecategory" back label is set.
 */
package com.sky.nivbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.nivbible.MainActivity
import com.sky.nivbible.view.utils
import com.sky.nivbible.view.verseeditor.quotesImagecategory

internal class QuotesImageCategoryRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(it: NavBackStackEntry) {

        utils.setScreenBackCondition("quotesImagecategory")
        // Each read uses !!, so an entry without an arguments Bundle throws NullPointerException,
        // while a missing key yields null and is passed on as a nullable String.
        val index = it.arguments!!.getString("index")
        val bookNum = it.arguments!!.getString("booknum")
        val chapterNum = it.arguments!!.getString("chapternum")
        val bibleViewModels = it.arguments!!.getString("BibleViewModels")
        quotesImagecategory(mainActivity, navController, index, bookNum, chapterNum, bibleViewModels)
    }

}
