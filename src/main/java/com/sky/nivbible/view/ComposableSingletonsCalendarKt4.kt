package com.sky.nivbible.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.sky.nivbible.R

object ComposableSingletonsCalendarKt4 {
  /**
   * Same delete label as lambda10 but in White, so choose between them by the background behind
   * it.
   */
  val lambda12: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.label_delete), color =
        Color.White, fontFamily =FontFamily(Font(R.font.regular))) }
}
