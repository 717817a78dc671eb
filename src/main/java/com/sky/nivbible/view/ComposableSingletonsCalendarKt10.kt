package com.sky.nivbible.view

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.sky.nivbible.R

internal object ComposableSingletonsCalendarKt10 {
  @Composable
  public operator fun invoke() {
    // Decorative image stretched to fill its bounds, ignoring aspect ratio.
    Image (painter = painterResource(R.drawable.compain), contentDescription = "",
        contentScale = ContentScale.FillBounds, )
  }
}
