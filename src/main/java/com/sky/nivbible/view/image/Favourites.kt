/*
 * Lists the favourite pictures and favourite quotes stored under "fav_images" and "fav_quotes".
 * These are the keys the picture and quote screens' favourite buttons write. The position argument
 * is parsed to a number, and 0 is used when it is missing or not a number.
 */
package com.sky.nivbible.view.image

import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.sky.nivbible.MainActivity
import com.sky.nivbible.view.AssetImage
import com.sky.nivbible.view.Favourites
import com.sky.nivbible.view.Page
import com.sky.nivbible.view.regular

@Composable
fun favouriteScreen(navController: NavHostController, mainActivity: MainActivity, position: String) =
    Page("Favourite pictures", navController) {
        // Each favourite here is a picture's string, drawn at 120 dp.
        Favourites("fav_images", position.toIntOrNull() ?: 0, show = { AssetImage(it, Modifier.size(120.dp)) })
    }

@Composable
fun favouritequotes(navController: NavHostController, mainActivity: MainActivity, index: String) =
    Page("Favourite quotes", navController) {
        // Each favourite is the quote's own text, since textquotes stores the quote string itself.
        Favourites("fav_quotes", index.toIntOrNull() ?: 0, show = { Text(it, fontFamily = regular) })
    }
