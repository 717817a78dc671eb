/*
 * Renders Privacypolicy as a navigation destination after giving utils.setScreenBackCondition the
 * "privacyScreen" label; its constructor takes the controller first and the activity second.
 */
package com.sky.nivbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.nivbible.MainActivity
import com.sky.nivbible.view.Privacypolicy
import com.sky.nivbible.view.utils

internal class PrivacyRoute(
    private val navController: NavHostController,
    private val mainActivity: MainActivity) {


    @Composable
    operator fun invoke(it: NavBackStackEntry) {

        utils.setScreenBackCondition("privacyScreen")
        Privacypolicy(navController,mainActivity)
    }

}
