/*
 * Lists the videos of one category: sets the videoshow back condition, reads category_id and
 * category_name from the route, and passes them with both controllers to video_show.
 */
package com.sky.nivbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.nivbible.MainActivity
import com.sky.nivbible.view.utils
import com.sky.nivbible.view.video.video_show

internal class VideoShowDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(
        backStackEntry: NavBackStackEntry
    ){
        utils.setScreenBackCondition(navScreen = NavScreens.videoshow.name)
        // The values remain String?; an absent key arrives at video_show as null, whereas a
        // missing arguments bundle throws NullPointerException at the !!.
        val category_id = backStackEntry.arguments!!.getString("category_id")
        val category_name = backStackEntry.arguments!!.getString("category_name")
        video_show(navController,mainActivity,category_id,category_name)
    }
}
