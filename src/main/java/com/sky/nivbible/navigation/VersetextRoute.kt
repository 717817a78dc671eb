/*
 * Sets the "quotescategory" back label through utils, then composes versetext with the activity
 * and controller; nothing is read from the back-stack entry.
 */
package com.sky.nivbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.nivbible.MainActivity
import com.sky.nivbible.view.utils
import com.sky.nivbible.view.verseeditor.versetext

internal class VersetextRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController) {

    @Composable
    operator fun invoke(it: NavBackStackEntry) {

        utils.setScreenBackCondition("quotescategory")
        versetext(mainActivity,navController)
    }

}
