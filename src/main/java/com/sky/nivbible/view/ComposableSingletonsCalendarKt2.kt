package com.sky.nivbible.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.sky.nivbible.R

object ComposableSingletonsCalendarKt2 {
  /**
   * This is a fixed Gray delete label. lambda12 shows the same string in White, and the two differ
   * only in colour.
   */
  val lambda10: @Composable RowScope.() -> Unit = {
    Text(stringResource( R.string.label_delete), color =
        Color.Gray, fontFamily =FontFamily(Font(R.font.regular))) }
}
