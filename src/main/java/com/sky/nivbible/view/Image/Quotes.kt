package com.sky.nivbible.view.Image

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.sky.nivbible.MainActivity
import com.sky.nivbible.navigation.Screen
import com.sky.nivbible.view.Data
import com.sky.nivbible.view.FavButton
import com.sky.nivbible.view.Page
import com.sky.nivbible.view.Pictures
import com.sky.nivbible.view.Rows
import com.sky.nivbible.view.regular

@Composable
fun quotes(mainActivity: MainActivity, navController: NavHostController) = Page("Image quotes", navController) {
    Rows(Data.categories(mainActivity, "images"), show = { Text(it.getString("name"), fontFamily = regular) }) {
        navController.navigate(Screen.images.path(it.getString("id"), it.getString("name")))
    }
}

/** A category's pictures; each can be made a favourite. */
@Composable
fun images(mainActivity: MainActivity, navController: NavHostController, imageCategoryId: String, imageCategoryName: String) =
    Page(imageCategoryName, navController) {
        Pictures(Data.items(mainActivity, "images", imageCategoryId).map { it as String }, { FavButton("fav_images", it) })
    }
