/*
 * Routes the wallpaper-category entry to wallpapercategory after setting the WallScreen back
 * condition, reading no route arguments.
 */
package com.sky.nivbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.nivbible.MainActivity
import com.sky.nivbible.view.utils
import com.sky.nivbible.view.wallpaper.wallpapercategory

internal class WallpaperCategoryDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(
        backStackEntry: NavBackStackEntry
    ){
        // The wallpapers list destination passes this same WallScreen name, so both screens share
        // one back condition value.
        utils.setScreenBackCondition(navScreen = NavScreens.WallScreen.name)
        wallpapercategory(navController,mainActivity)
    }
}
