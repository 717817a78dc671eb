/*
 * Composes TermsandCondition with the stored controller and activity after handing the
 * "termsandConditionScreen" label to utils.setScreenBackCondition; the back-stack entry argument
 * goes unused.
 */
package com.sky.nivbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.nivbible.MainActivity
import com.sky.nivbible.view.TermsandCondition
import com.sky.nivbible.view.utils

internal class TermsAndConditionRoute(
    private val navController: NavHostController,
    private val mainActivity: MainActivity) {


    @Composable
    operator fun invoke(it: NavBackStackEntry) {

        utils.setScreenBackCondition("termsandConditionScreen")
        TermsandCondition(navController,mainActivity)
    }

}
