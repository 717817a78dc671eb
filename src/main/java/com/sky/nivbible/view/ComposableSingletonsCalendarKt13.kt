package com.sky.nivbible.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.sky.nivbible.R

object ComposableSingletonsCalendarKt13 {
  /**
   * Close label in the regular font, usable only in row-scoped content slots like Button's.
   */
  val lambda6: @Composable RowScope.() -> Unit = {
    Text(stringResource( R.string.label_Close),
        fontFamily= FontFamily(Font(R.font.regular))) }
}
