/*
 * Reads "videoimage" and "id" from the entry and calls favvideo by its fully qualified name after
 * setting the "videofavScreen" back label.
 */
package com.sky.nivbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.nivbible.MainActivity
import com.sky.nivbible.view.utils

internal class VideoFavRoute(
    private val navController: NavHostController,
    private val mainActivity: MainActivity) {

    @Composable
    operator fun invoke(it: NavBackStackEntry) {

        utils.setScreenBackCondition("videofavScreen")
        // !! throws if the entry has no Bundle, while a missing key still becomes the text "null"
        // through toString.
        val videoimagesrc = it.arguments!!.getString("videoimage").toString()
        val videoid = it.arguments!!.getString("id").toString()
        com.sky.nivbible.view.video.favvideo(navController,mainActivity,videoimagesrc,videoid)
    }

}
