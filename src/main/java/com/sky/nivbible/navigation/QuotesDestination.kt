/*
 * Renders quotes with the activity and controller after setting "QuotesScreen" as the back
 * condition; the invoke operator lets an instance be called directly with the back stack entry,
 * which it ignores.
 */
package com.sky.nivbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.nivbible.MainActivity
import com.sky.nivbible.view.Image.quotes
import com.sky.nivbible.view.utils

internal class QuotesDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        utils.setScreenBackCondition("QuotesScreen")
        quotes(mainActivity, navController)
    }
}
