package com.sky.nivbible.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.sky.nivbible.R

object ComposableSingletonsCalendarKt16 {
  /**
   * The text colour is fixed to White whatever the theme, so the background behind it must
   * contrast.
   */
  val lambda9: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.label_save_changes), color =
        Color.White, fontFamily =FontFamily(Font(R.font.regular))) }
}
