/*
 * Draws the menu screen after two utils calls: the back condition is set from a plain "MenuScreen"
 * literal, while the back handler gets NavScreens.Menu.name.
 */
package com.sky.nivbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.nivbible.MainActivity
import com.sky.nivbible.view.menuscreen
import com.sky.nivbible.view.utils

internal class MenuScreenDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(
        backStackEntry: NavBackStackEntry
    ){
        // The condition and the handler take names from different sources, so renaming the enum
        // entry changes only the handler's value.
        utils.setScreenBackCondition(navScreen = "MenuScreen")
        utils.setScreenBackHandler(navScreen = NavScreens.Menu.name)
        menuscreen(navController,mainActivity)
    }
}
