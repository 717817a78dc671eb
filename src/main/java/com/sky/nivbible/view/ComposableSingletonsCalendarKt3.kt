package com.sky.nivbible.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.sky.nivbible.R

object ComposableSingletonsCalendarKt3 {
  /**
   * The cancel label is fixed to LightGray, which does not change between light and dark themes.
   */
  val lambda11: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.label_cancel), color =
        Color.LightGray, fontFamily =FontFamily(Font(R.font.regular))) }
}
