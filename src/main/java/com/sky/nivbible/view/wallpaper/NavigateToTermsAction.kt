/*
 * A no-argument callback that sends the held NavController to the terms screen's route, pushing
 * that screen onto the back stack.
 */
package com.sky.nivbible.view.wallpaper

import androidx.navigation.NavController
import com.sky.nivbible.navigation.Screen

class NavigateToTermsAction(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.termsandCondition.route)
    }
}
