package com.sky.nivbible.view

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.sky.nivbible.R

/**
 * The bitmap is shown only when image is also non-empty. Both branches use FillBounds, so either
 * picture stretches and loses its aspect ratio.
 */
object ComposableSingletonsCalendarKt5 {
  // Shows the downloaded festival image when available, otherwise the bundled offline one
  val lambda13: @Composable () -> Unit = {
    if (!image.isNullOrEmpty() && bitmapForFestivalPopup!= null)
      {Image(bitmap = bitmapForFestivalPopup!!.asImageBitmap(), contentDescription =
        "",  contentScale = ContentScale.FillBounds)}
      else
      {Image(painter= painterResource(R.drawable.offlinefestivalpopup),contentDescription="", contentScale= ContentScale.FillBounds)} }
}
