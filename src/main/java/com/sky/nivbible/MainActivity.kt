/*
 * Runs the whole app as one activity that hosts a Compose navigation graph starting at the splash
 * route. Each composable route builds a destination object from the activity and the nav
 * controller, then invokes it with that route's back stack entry. The back-press callback reads
 * utils.currentScreen and utils.backRoot, so the route bodies must set those for the back key to
 * act as intended. The callback also reads navController, which setContent assigns only during
 * composition. The activity-scoped EditImageViewModel is handed only to the image-editor route.
 */
package com.sky.nivbible

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.sky.nivbible.navigation.*
import com.sky.nivbible.view.EditImageViewModel
import com.sky.nivbible.view.utils

class MainActivity : ComponentActivity() {
    /**
     * Scoped to this activity by viewModels(), so its values outlive configuration changes and are
     * shared by every composition of the image-editor route.
     */
    val viewModel: EditImageViewModel by viewModels()
    /**
     * Assigned inside setContent on the first composition; the back callback reads it, so a back
     * press handled before that assignment would throw for an uninitialised lateinit.
     */
    lateinit var navController: NavHostController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Home and splash leave the app; elsewhere back returns, or goes to the recorded root.
        onBackPressedDispatcher.addCallback(this) {
            when {
                // A plain string comparison against whatever a route body last wrote into
                // utils.currentScreen.
                utils.currentScreen == "HomeScreen" || utils.currentScreen == "SplashScreen" -> finish()
                navController.previousBackStackEntry != null -> navController.popBackStack()
                else -> navController.navigate(if (utils.backRoot == NavScreens.Menu.name) Screen.menu.route else Screen.home.route)
            }
        }
        // Inside the NavHost builder and the composable lambdas, this refers to those scopes, so
        // the activity is captured here for the destinations.
        val activity = this
        setContent {
            // rememberNavController returns the same controller on every recomposition, so
            // reassigning the field is harmless.
            navController = rememberNavController()
            MaterialTheme { Surface { NavHost(navController, Screen.splash.route) {
                // Each destination object is constructed whenever the entry composes and is then
                // called with the NavBackStackEntry; the order of activity and controller follows
                // each constructor, and it differs between routes.
                composable(Screen.splash.route) { SplashRoute(navController, activity)(it) }
                // Routes with query keys pass their declared arguments so that the nullable string
                // values are parsed from the path; routes without keys use an empty list.
                composable(Screen.home.route, Screen.home.arguments) { HomeDestination(activity, navController)(it) }
                composable(Screen.search.route) { SearchDestination(activity, navController)(it) }
                composable(Screen.dailyverse.route) { DailyVerseDestination(activity, navController)(it) }
                composable(Screen.mylibrary.route) { MyLibraryDestination(activity, navController)(it) }
                composable(Screen.menu.route) { MenuScreenDestination(navController, activity)(it) }
                composable(Screen.aboutus.route) { AboutUsDestination(navController, activity)(it) }
                composable(Screen.feedback.route, Screen.feedback.arguments) { FeedbackDestination(navController, activity)(it) }
                composable(Screen.privacy.route) { PrivacyRoute(navController, activity)(it) }
                composable(Screen.termsandCondition.route) { TermsAndConditionRoute(navController, activity)(it) }
                composable(Screen.calendar.route) { CalendarRoute(activity, navController)(it) }
                composable(Screen.quotes.route) { QuotesDestination(activity, navController)(it) }
                composable(Screen.images.route, Screen.images.arguments) { ImageDestination(activity, navController)(it) }
                composable(Screen.favourite.route, Screen.favourite.arguments) { FavouriteScreenDestination(navController, activity)(it) }
                composable(Screen.quotesImagecategory.route, Screen.quotesImagecategory.arguments) { QuotesImageCategoryRoute(activity, navController)(it) }
                composable(Screen.verseimage.route, Screen.verseimage.arguments) { VerseImageDestination(activity, navController)(it) }
                // The only route that receives the shared view model, so the editor's size and
                // colours persist between visits.
                composable(Screen.imageeditor.route, Screen.imageeditor.arguments) { ImageEditorDestination(navController, activity, viewModel)(it) }
                composable(Screen.versetext.route) { VersetextRoute(activity, navController)(it) }
                composable(Screen.quotestext.route, Screen.quotestext.arguments) { QuotesTextRoute(activity, navController)(it) }
                composable(Screen.textquoteseditor.route, Screen.textquoteseditor.arguments) { TextQuotesEditorDestination(activity, navController)(it) }
                composable(Screen.favouritequotes.route, Screen.favouritequotes.arguments) { FavouriteQuotesDestination(navController, activity)(it) }
                composable(Screen.texteditor.route) { TextEditorDestination(activity, navController)(it) }
                composable(Screen.videocategory.route) { VideoCategoryDestination(navController, activity)(it) }
                composable(Screen.videoshow.route, Screen.videoshow.arguments) { VideoShowDestination(navController, activity)(it) }
                composable(Screen.videoplay.route, Screen.videoplay.arguments) { VideoPlayDestination(navController, activity)(it) }
                composable(Screen.favvideo.route, Screen.favvideo.arguments) { VideoFavouriteDestination(navController, activity)(it) }
                composable(Screen.wallpapercategory.route) { WallpaperCategoryDestination(navController, activity)(it) }
                composable(Screen.wallpapers.route, Screen.wallpapers.arguments) { WallpapersDestination(activity, navController)(it) }
                composable(Screen.wallpaperdownload.route, Screen.wallpaperdownload.arguments) { WallpaperDownloadRoute(activity, navController)(it) }
                composable(Screen.wallpaperfavourite.route, Screen.wallpaperfavourite.arguments) { WallpaperFavRoute(navController, activity)(it) }
            } } }
        }
    }
}
