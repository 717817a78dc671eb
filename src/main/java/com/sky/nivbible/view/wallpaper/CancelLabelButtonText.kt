/*
 * Shows the cancel label as a Compose Text that reads its string through the held MainActivity and
 * uses the regular font resource. invoke is composable and takes a RowScope, the receiver type a
 * row of button content has.
 */
package com.sky.nivbible.view.wallpaper

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.sky.nivbible.MainActivity
import com.sky.nivbible.R

class CancelLabelButtonText(private val mainActivity: MainActivity) {

    @Composable
    operator fun invoke(scope: RowScope) {
        // The string is read from the activity's resources on each recomposition, so it follows
        // the activity's current configuration.
        Text(
            text = mainActivity.getString(R.string.choose_audio_texttospeech_cancel),
            fontFamily = FontFamily(
                Font(R.font.regular)
            )
        )
    }
}
