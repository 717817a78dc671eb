/*
 * Shows the favourites screen, registering FavScreen as the back condition and forwarding the
 * position route argument to favouriteScreen.
 */
package com.sky.nivbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.nivbible.MainActivity
import com.sky.nivbible.view.image.favouriteScreen
import com.sky.nivbible.view.utils

internal class FavouriteScreenDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(
        backStackEntry: NavBackStackEntry
    ){
        utils.setScreenBackCondition(navScreen = NavScreens.FavScreen.name)
        // The safe call never throws here: a missing bundle or a missing key both yield the string
        // "null", so favouriteScreen receives a non-null String.
        val position = backStackEntry.arguments?.getString("position").toString()

        favouriteScreen(navController, mainActivity, position)
    }
}
