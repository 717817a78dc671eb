/*
 * Lists wallpaper categories, shows a category's wallpapers, and shows one wallpaper large with
 * favourite and download buttons. The favourites list opens that same large view. Each wallpaper
 * is a string passed as both route arguments: index is the image to draw and save, and value is
 * the favourite key under "fav_wallpapers". A bottom sheet, hidden at first, holds the extra
 * actions.
 */
package com.sky.nivbible.view.wallpaper

import androidx.compose.foundation.layout.*
import androidx.compose.material.*
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.sky.nivbible.MainActivity
import com.sky.nivbible.navigation.Screen
import com.sky.nivbible.view.*
import kotlinx.coroutines.launch

@Composable
fun wallpapercategory(navController: NavHostController, mainActivity: MainActivity) = Page("Wallpapers", navController) {
    Categories(mainActivity, "wallpapers") { id, name -> navController.navigate(Screen.wallpapers.path(id, name)) }
}

@Composable
fun wallpapers(mainActivity: MainActivity, navController: NavHostController, imagecategoryid: String, imagecategoryname: String) =
    Page(imagecategoryname, navController) {
        Pictures(Data.items(mainActivity, "wallpapers", imagecategoryid).map { it as String }) {
            // The same string goes in both route slots, so the picture shown and the favourite key
            // are the same.
            navController.navigate(Screen.wallpaperdownload.path(it, it))
        }
    }

/** The wallpaper large: download, favourite, and a menu of report, privacy policy and terms. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun wallpaperdownload(index: String, mainActivity: MainActivity, navController: NavHostController, value: String) {
    // The sheet starts hidden and opens only from the overflow button.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val scope = rememberCoroutineScope()
    ModalBottomSheetLayout({
        TextButton(ReportEmailAction(mainActivity), Modifier.fillMaxWidth()) { ReportLabelButtonText(mainActivity)(this) }
        TextButton(NavigateToPrivacyAction(navController), Modifier.fillMaxWidth()) { PrivacyPolicyLabelButtonText(mainActivity)(this) }
        TextButton(NavigateToTermsAction(navController), Modifier.fillMaxWidth()) { TermsLabelButtonText(mainActivity)(this) }
        // The Cancel row gets the scope and sheet state so it can hide the sheet again.
        TextButton(HideSheetAction(scope, sheetState), Modifier.fillMaxWidth()) { CancelLabelButtonText(mainActivity)(this) }
    }, sheetState = sheetState) {
        Page("Wallpaper", navController, actions = {
            FavButton("fav_wallpapers", value)
            IconButton({ scope.launch { sheetState.show() } }) { Icon(Icons.Default.MoreVert, "More") }
        }) {
            // Weight 1 gives the image the height left above the button, and Fit keeps the whole
            // picture visible.
            AssetImage(index, Modifier.fillMaxWidth().weight(1f), ContentScale.Fit)
            // The lambda loads the asset named by index as a bitmap for SaveButton.
            SaveButton(mainActivity, "Download") { assetBitmap(mainActivity, index) }
        }
    }
}

@Composable
fun wallpaperfavourite(navController: NavHostController, mainActivity: MainActivity, label: String) = Page(label, navController) {
    // label is the menu's "Favourite wallpapers" title. Each favourite is drawn in a 90 by 160 dp
    // portrait frame.
    Favourites("fav_wallpapers", show = { AssetImage(it, Modifier.size(90.dp, 160.dp)) }) {
        // Opens the large view in the same way as wallpapers does, with the same string in both
        // slots.
        navController.navigate(Screen.wallpaperdownload.path(it, it))
    }
}
