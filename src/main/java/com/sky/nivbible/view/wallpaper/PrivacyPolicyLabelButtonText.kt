/*
 * Shows the privacy policy label as a Compose Text that reads its string through the held
 * MainActivity and uses the regular font resource, in the same shape as the other label classes
 * here.
 */
package com.sky.nivbible.view.wallpaper

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.sky.nivbible.MainActivity
import com.sky.nivbible.R

class PrivacyPolicyLabelButtonText(private val mainActivity: MainActivity) {

    @Composable
    operator fun invoke(scope: RowScope) {
        // A new FontFamily is built from the font resource on each recomposition.
        Text(text = mainActivity.getString(R.string.label_privacy_policy), fontFamily = FontFamily(
            Font(R.font.regular)))
    }
}
