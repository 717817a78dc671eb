/*
 * A no-argument callback that sends the held NavController to the privacy screen's route, pushing
 * that screen onto the back stack.
 */
package com.sky.nivbible.view.wallpaper

import androidx.navigation.NavController
import com.sky.nivbible.navigation.Screen

class NavigateToPrivacyAction(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.privacy.route)
    }
}
