/*
 * Lists the image-quote categories, then the pictures of the chosen category. Each picture gets a
 * favourite button under "fav_images", the key the favourite-pictures screen reads.
 */
package com.sky.nivbible.view.Image

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.sky.nivbible.MainActivity
import com.sky.nivbible.navigation.Screen
import com.sky.nivbible.view.*

@Composable
fun quotes(mainActivity: MainActivity, navController: NavHostController) = Page("Image quotes", navController) {
    Categories(mainActivity, "images") { id, name -> navController.navigate(Screen.images.path(id, name)) }
}

/** A category's pictures; each can be made a favourite. */
@Composable
fun images(mainActivity: MainActivity, navController: NavHostController, imageCategoryId: String, imageCategoryName: String) =
    Page(imageCategoryName, navController) {
        // Every item in the category must be a string, or the cast throws. An unknown category id
        // gives an empty list.
        Pictures(Data.items(mainActivity, "images", imageCategoryId).map { it as String }, { FavButton("fav_images", it) })
    }
