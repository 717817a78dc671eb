/*
 * Pulls the image category id, its name and the "index" argument from the entry and passes them to
 * textquotes after setting the "quotestext" back label.
 */
package com.sky.nivbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.nivbible.MainActivity
import com.sky.nivbible.view.utils
import com.sky.nivbible.view.verseeditor.textquotes

internal class QuotesTextRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController) {

    @Composable
    operator fun invoke(it: NavBackStackEntry) {

        utils.setScreenBackCondition("quotestext")
        // The ?. call followed by toString cannot throw here: a missing Bundle or key becomes the
        // text "null", so textquotes always receives non-null strings.
        val quotesimagecategoryid = it.arguments?.getString("imagecategoryid").toString()
        val quotesimagecategoryname = it.arguments?.getString("imagecategoryname").toString()
        val quotescategorywise = it.arguments?.getString("index").toString()
        textquotes(mainActivity,navController,quotesimagecategoryid,quotesimagecategoryname,quotescategorywise)
    }

}
