/*
 * Holds the menu and the fixed pages it reaches: about, feedback, privacy policy and terms. The
 * menu maps each label to a route. One label, "Font size", has an empty route, which opens a
 * dialog that saves the reading text size under "fontsize" instead of navigating. Feedback and the
 * About buttons hand off to MainActivity's e-mail, share and store-link helpers.
 */
package com.sky.nivbible.view

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.sky.nivbible.MainActivity
import com.sky.nivbible.R
import com.sky.nivbible.navigation.Screen

/** One row per screen that has no other way in, and the reading text size. */
@Composable
fun menuscreen(navController: NavHostController, mainActivity: MainActivity) {
    var fontDialog by remember { mutableStateOf(false) }
    // The empty route for "Font size" is a marker, not a route. The tap handler checks for it, so
    // no other row may have an empty route.
    val rows = listOf(
        "Verse of the day" to Screen.dailyverse.route, "Search" to Screen.search.route, "My library" to Screen.mylibrary.route,
        "Calendar" to Screen.calendar.route, "Text quotes" to Screen.versetext.route, "Image quotes" to Screen.quotes.route,
        "Text editor" to Screen.texteditor.route, "Wallpapers" to Screen.wallpapercategory.route, "Videos" to Screen.videocategory.route,
        "Favourite pictures" to Screen.favourite.path(), "Favourite quotes" to Screen.favouritequotes.path(),
        "Favourite videos" to Screen.favvideo.path(), "Favourite wallpapers" to Screen.wallpaperfavourite.path("Favourite wallpapers"),
        "Font size" to "", "Feedback" to Screen.feedback.path("Menu"), "About us" to Screen.aboutus.route,
        "Privacy policy" to Screen.privacy.route, "Terms and conditions" to Screen.termsandCondition.route)
    Page("Menu", navController) {
        Rows(rows, show = { Text(it.first, fontFamily = regular) }) { if (it.second.isEmpty()) fontDialog = true else navController.navigate(it.second) }
    }
    if (fontDialog) {
        // Seeded from the saved size when the dialog opens, and kept only while the dialog is
        // shown.
        var size by remember { mutableStateOf(Prefs.of(mainActivity).getInt("fontsize", 18).toFloat()) }
        AlertDialog({ fontDialog = false }, title = { Text("Font size") },
            text = {
                SizeRow(size, FontSizeComposables.fontSizeMinusLabel, FontSizeComposables.fontSizePlusLabel) {
                    size = it
                    // Saved on every change, truncated to a whole number; 18.7 is stored as 18.
                    // home reads this key on its next recomposition.
                    Prefs.of(mainActivity).edit().putInt("fontsize", it.toInt()).apply()
                }
            },
            confirmButton = { TextButton({ fontDialog = false }) { Text("Done") } })
    }
}

@Composable
fun AboutUs(navController: NavHostController, mainActivity: MainActivity) = Page("About us", navController) {
    Text(stringResource(R.string.about_text), fontFamily = regular)
    val modifier = Modifier.fillMaxWidth().padding(top = 12.dp)
    // "AboutUs" becomes the screen name in the feedback e-mail's subject, "Feedback: AboutUs".
    Button({ navController.navigate(Screen.feedback.path("AboutUs")) }, modifier, content = AboutUsComposables.feedbackLabel)
    // "Share" is passed on as the chooser title, and the shared text is the app name plus its
    // store link.
    Button({ mainActivity.initShareIntent("Share") }, modifier, content = AboutUsComposables.shareLabel)
    Button({ mainActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(mainActivity.storeLink()))) }, modifier,
        content = AboutUsComposables.rateLabel)
}

/** An e-mail to the support address with the screen name in the subject; an empty message is refused. */
@Composable
fun feedback(navController: NavHostController, mainActivity: MainActivity, screenName: String) {
    var message by remember { mutableStateOf("") }
    var error by remember { mutableStateOf("") }
    Page("Feedback", navController) {
        OutlinedTextField(message, { message = it }, Modifier.fillMaxWidth(), label = { Text("Your message") })
        Button({
            // The error is set before the send check, so a later successful send clears an earlier
            // error.
            error = if (message.isBlank()) "Please write a message first" else ""
            // The subject carries the screen name that opened feedback; from the menu it is
            // "Feedback: Menu".
            if (message.isNotBlank()) mainActivity.email("Feedback: $screenName", message)
        }) { Text("Send") }
        Text(error, fontFamily = regular)
    }
}

@Composable
fun Privacypolicy(navController: NavHostController, mainActivity: MainActivity) = Page(stringResource(R.string.label_privacy_policy), navController) {
    Text(stringResource(R.string.privacy_text), fontSize = 16.sp, fontFamily = regular)
}

@Composable
fun TermsandCondition(navController: NavHostController, mainActivity: MainActivity) = Page(stringResource(R.string.label_term), navController) {
    Text(stringResource(R.string.terms_text), fontSize = 16.sp, fontFamily = regular)
}
