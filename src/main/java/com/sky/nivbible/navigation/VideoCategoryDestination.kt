/*
 * Routes the video-category entry to videocategory, registering NavScreens.videocategory as the
 * back condition first; no route arguments are read.
 */
package com.sky.nivbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.nivbible.MainActivity
import com.sky.nivbible.view.utils
import com.sky.nivbible.view.video.videocategory

internal class VideoCategoryDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(
        backStackEntry: NavBackStackEntry
    ){
        utils.setScreenBackCondition(navScreen = NavScreens.videocategory.name)
        // Receives only the two controllers held by the constructor.
        videocategory(navController,mainActivity)
    }
}
