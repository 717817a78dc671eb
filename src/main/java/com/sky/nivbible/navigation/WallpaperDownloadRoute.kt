/*
 * Maps the entry's "index" and "value" arguments to an image source and a favourite id for
 * wallpaperdownload, which takes the source first, then the activity, the controller and the id.
 */
package com.sky.nivbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.nivbible.MainActivity
import com.sky.nivbible.view.utils

internal class WallpaperDownloadRoute(
private val mainActivity: MainActivity,
private val navController: NavHostController) {

    @Composable
    operator fun invoke(it: NavBackStackEntry) {

        utils.setScreenBackCondition("wallpapersdownloadScreen")
        // With ?. and toString, an absent Bundle or key produces the string "null" instead of an
        // exception.
        val wallpaperdownloadimgsrc = it.arguments?.getString("index").toString()
        val wallpaperfavimgid = it.arguments?.getString("value").toString()
        com.sky.nivbible.view.wallpaper.wallpaperdownload(wallpaperdownloadimgsrc,mainActivity,navController,wallpaperfavimgid)
    }

}
