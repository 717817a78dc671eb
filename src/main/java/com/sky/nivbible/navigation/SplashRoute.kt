/*
 * Passes the "SplashScreen" label to utils.setScreenBackCondition and then composes onboarding
 * with the controller and activity.
 */
package com.sky.nivbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.nivbible.MainActivity
import com.sky.nivbible.view.onboarding
import com.sky.nivbible.view.utils

internal class SplashRoute(
    private val navController: NavHostController,
    private val mainActivity: MainActivity) {


    @Composable
    operator fun invoke(it: NavBackStackEntry) {

        // This runs directly in the composable body rather than inside an effect, so it repeats on
        // every recomposition of invoke.
        utils.setScreenBackCondition("SplashScreen")
        onboarding(navController,mainActivity)
    }

}
