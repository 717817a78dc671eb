/*
 * Opens a favourite video: after setting the videofavScreen back condition, it reads the
 * videoimage and id route arguments, converts each to String, and passes them with both
 * controllers to favvideo.
 */
package com.sky.nivbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.nivbible.MainActivity
import com.sky.nivbible.view.utils
import com.sky.nivbible.view.video.favvideo

internal class VideoFavouriteDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(
        backStackEntry: NavBackStackEntry
    ){
        utils.setScreenBackCondition(navScreen = NavScreens.videofavScreen.name)
        // Both reads use !!, so a missing bundle throws before favvideo runs; a missing key yields
        // "null" text instead.
        val videoimage = backStackEntry.arguments!!.getString("videoimage").toString()
        val id = backStackEntry.arguments!!.getString("id").toString()

        favvideo(navController,mainActivity,videoimage,id)
    }
}
