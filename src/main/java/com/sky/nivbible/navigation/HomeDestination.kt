/*
 * Shows home after utils records "HomeScreen" as the back condition and "Home" as the back
 * handler, then passes four string arguments from the entry to home.
 */
package com.sky.nivbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.nivbible.MainActivity
import com.sky.nivbible.view.home
import com.sky.nivbible.view.utils

internal class HomeDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) {

    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        utils.setScreenBackCondition("HomeScreen")
        utils.setScreenBackHandler("Home")
        // A missing bundle or key gives the literal string "null", not Kotlin null, because
        // toString runs on the nullable result; for example, no "counter" argument yields counter
        // = "null".
        val counter: String = it.arguments?.getString("counter").toString()
        val chap: String = it.arguments?.getString("chap").toString()
        val bookName: String = it.arguments?.getString("bookname").toString()
        val verseCount: String = it.arguments?.getString("versecount").toString()
        // call home passing the destination arguments
        home(mainActivity, navController, counter, chap, bookName, verseCount)
    }
}
