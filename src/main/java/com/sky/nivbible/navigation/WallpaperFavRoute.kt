/*
 * Sets the "wallapaperfavScreen" back label, reads the "index" argument as a label string and
 * composes wallpaperfavourite with it.
 */
package com.sky.nivbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.nivbible.MainActivity
import com.sky.nivbible.view.utils

internal class WallpaperFavRoute(
    private val navController: NavHostController,
    private val mainActivity: MainActivity) {


    @Composable
    operator fun invoke(it: NavBackStackEntry) {

        utils.setScreenBackCondition("wallapaperfavScreen")
        // !! requires the arguments Bundle to exist or throws NullPointerException; a missing
        // "index" key arrives as the string "null".
        val wallpaperfavLabel = it.arguments!!.getString("index").toString()
        com.sky.nivbible.view.wallpaper.wallpaperfavourite(navController, mainActivity, wallpaperfavLabel)
    }

}
