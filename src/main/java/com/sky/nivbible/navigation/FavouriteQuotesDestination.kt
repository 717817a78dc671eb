/*
 * Renders the favourite-quotes screen for one entry. It records the FavScreen name with
 * utils.setScreenBackCondition, reads the index route argument, and hands both controllers plus
 * the index to favouritequotes.
 */
package com.sky.nivbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.nivbible.MainActivity
import com.sky.nivbible.view.image.favouritequotes
import com.sky.nivbible.view.utils

internal class FavouriteQuotesDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(
        backStackEntry: NavBackStackEntry
    ){
        utils.setScreenBackCondition(navScreen = NavScreens.FavScreen.name)
        // The !! throws if the entry carries no arguments bundle; a missing index key becomes the
        // literal text "null" through toString rather than a null value.
        val index = backStackEntry.arguments!!.getString("index").toString()
        favouritequotes(navController,mainActivity,index)
    }
}
