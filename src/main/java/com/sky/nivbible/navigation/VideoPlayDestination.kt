/*
 * Starts video playback: sets the videoplay back condition, then reads three route arguments and
 * forwards them to video_play in the order index, video_id, category name.
 */
package com.sky.nivbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.nivbible.MainActivity
import com.sky.nivbible.view.utils
import com.sky.nivbible.view.video.video_play

internal class VideoPlayDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(
        backStackEntry: NavBackStackEntry
    ){
        utils.setScreenBackCondition(navScreen = NavScreens.videoplay.name)
        // These values stay String? because no toString is applied, so an absent key reaches
        // video_play as null, while a missing bundle throws.
        val index = backStackEntry.arguments!!.getString("index")
        val video_id = backStackEntry.arguments!!.getString("video_id")
        // The route key read here is category_name1, not category_name, so the route pattern has
        // to declare that exact name.
        val category_name = backStackEntry.arguments!!.getString("category_name1")
        video_play(navController,mainActivity,index,video_id,category_name)
    }
}
