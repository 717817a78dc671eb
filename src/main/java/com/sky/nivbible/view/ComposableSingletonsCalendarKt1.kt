package com.sky.nivbible.view

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.sky.nivbible.R

internal object ComposableSingletonsCalendarKt1 {
  @Composable
  public operator fun invoke() {
    // An empty description marks the image as decorative; FillBounds stretches it, ignoring aspect
    // ratio.
    Image (painter = painterResource(R.drawable.compain), contentDescription = "",
        contentScale = ContentScale.FillBounds, )
  }
}
