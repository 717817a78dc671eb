package com.sky.nivbible.view

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.sky.nivbible.R

object ComposableSingletonsCalendarKt14 {
  val lambda7: @Composable () -> Unit = {
    Text(stringResource(R.string.label_type_your_tittle_here),fontFamily=FontFamily(Font(R.font.regular))) }
}
