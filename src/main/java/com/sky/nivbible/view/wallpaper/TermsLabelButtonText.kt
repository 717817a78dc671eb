/*
 * Shows the terms label as a Compose Text that reads its string through the held MainActivity and
 * uses the regular font resource. invoke is composable and takes a RowScope.
 */
package com.sky.nivbible.view.wallpaper

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.sky.nivbible.MainActivity
import com.sky.nivbible.R

class TermsLabelButtonText(private val mainActivity: MainActivity) {

    @Composable
    operator fun invoke(scope: RowScope) {
        // The label text comes from the activity's resources on each recomposition.
        Text(
            text = mainActivity.getString(R.string.label_term), fontFamily = FontFamily(
                Font(R.font.regular))
        )
    }
}
