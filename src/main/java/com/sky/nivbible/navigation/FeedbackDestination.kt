/*
 * Opens the feedback screen, tagging it with the FeedbackScreen back condition and passing the
 * screenName route argument, converted to String, to feedback along with both controllers.
 */
package com.sky.nivbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.nivbible.MainActivity
import com.sky.nivbible.view.feedback
import com.sky.nivbible.view.utils

internal class FeedbackDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(
        backStackEntry: NavBackStackEntry
    ){
        utils.setScreenBackCondition(navScreen = NavScreens.FeedbackScreen.name)
        // Throws NullPointerException when the entry has no arguments bundle; an absent screenName
        // key arrives as the text "null".
        val screenName = backStackEntry.arguments!!.getString("screenName").toString()
        feedback(navController,mainActivity,screenName)
    }
}
