/*
 * Composes the calendar destination: invoke passes the "CalendarScreen" label to
 * utils.setScreenBackCondition, then calls sample_calendar with the activity and controller held
 * since construction.
 */
package com.sky.nivbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.nivbible.MainActivity
import com.sky.nivbible.view.sample_calendar
import com.sky.nivbible.view.utils

internal class CalendarRoute(
private val mainActivity: MainActivity,
private val navController: NavHostController) {

    @Composable
    operator fun invoke(it: NavBackStackEntry) {

        utils.setScreenBackCondition("CalendarScreen")
        sample_calendar(mainActivity,navController)
    }

}
