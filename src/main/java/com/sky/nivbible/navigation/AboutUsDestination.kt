/*
 * Routes the about-us navigation entry to the AboutUs composable, first passing this screen's
 * NavScreens name to utils.setScreenBackCondition on each composition.
 */
package com.sky.nivbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.nivbible.MainActivity
import com.sky.nivbible.view.AboutUs
import com.sky.nivbible.view.utils

internal class AboutUsDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(
        backStackEntry: NavBackStackEntry
    ){
        utils.setScreenBackCondition(navScreen = NavScreens.AboutUsScreen.name)
        AboutUs(navController,mainActivity)
    }
}
