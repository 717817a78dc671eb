/*
 * Opens the image list for one category: it sets "ImageScreen" as the back condition, then passes
 * the category id and name, read through the NavigationArgs keys, to images.
 */
package com.sky.nivbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.nivbible.MainActivity
import com.sky.nivbible.view.Image.images
import com.sky.nivbible.view.utils

internal class ImageDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        utils.setScreenBackCondition("ImageScreen")
        // Either value becomes the string "null" when the bundle or the key is absent.
        val imageCategoryId: String =
            it.arguments?.getString(NavigationArgs.IMAGE_CATEGORY_ID).toString()
        val imageCategoryName: String =
            it.arguments?.getString(NavigationArgs.IMAGE_CATEGORY_NAME).toString()
        images(
            mainActivity,
            navController,
            imageCategoryId,
            imageCategoryName
        )
    }
}
