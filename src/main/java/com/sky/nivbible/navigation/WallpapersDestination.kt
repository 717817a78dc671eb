/*
 * Shows the wallpapers of one image category, reading its id and name from the route and passing
 * them to wallpapers after setting the WallScreen back condition.
 */
package com.sky.nivbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.nivbible.MainActivity
import com.sky.nivbible.view.utils
import com.sky.nivbible.view.wallpaper.wallpapers

/**
 * The constructor takes mainActivity then navController, the reverse of the other destinations, so
 * positional callers must follow this order.
 */
internal class WallpapersDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        backStackEntry: NavBackStackEntry
    ){
        utils.setScreenBackCondition(navScreen = NavScreens.WallScreen.name)
        // The safe calls make a missing bundle or a missing key yield the string "null" rather
        // than throwing.
        val imagecategoryid = backStackEntry.arguments?.getString("imagecategoryid").toString()
        val imagecategoryname= backStackEntry.arguments?.getString("imagecategoryname").toString()
        wallpapers(mainActivity,navController,imagecategoryid,imagecategoryname)

    }
}
