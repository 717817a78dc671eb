package com.sky.nivbible.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.sky.nivbible.R

object ComposableSingletonsCalendarKt12 {
  /**
   * The RowScope receiver means this fits only slots typed RowScope.() -> Unit, such as Button
   * content.
   */
  val lambda5: @Composable RowScope.() -> Unit = {
    Text(stringResource( R.string.label_Close),
        fontFamily=FontFamily(Font(R.font.regular))) }
}
