package com.sky.nivbible.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsCalendarKt6 {
  /**
   * The Card fills all available space and clips lambda13's festival image to 16dp rounded
   * corners.
   */
  val lambda14: @Composable () -> Unit = {
    Card(modifier=Modifier.fillMaxSize(), shape = RoundedCornerShape(16.dp),
        content=ComposableSingletonsCalendarKt5.lambda13)
  }
}
