/*
 * A no-argument callback that first closes a dialog through shared state, then opens the system's
 * application details settings screen for this app.
 */
package com.sky.nivbible.view.wallpaper

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.MutableState
import com.sky.nivbible.MainActivity

class OpenAppSettingsAction(
    private val openDialog: MutableState<Boolean>,
    private val mainActivity: MainActivity
) : () -> Unit {
    override fun invoke() {
        // Setting the shared flag to false dismisses whichever dialog reads it before the settings
        // screen opens.
        openDialog.value = false
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // A package URI built from this app's own package name tells the settings screen which app
        // to show.
        intent.data = Uri.fromParts("package", mainActivity.packageName, null)
        mainActivity.startActivity(intent)
    }
}
