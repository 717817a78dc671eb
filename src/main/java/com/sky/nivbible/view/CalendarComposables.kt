package com.sky.nivbible.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.sky.nivbible.R

/** The calendar screen's images and labels. */
object CalendarComposables {
  @Composable
  fun noteBanner() {
    // An empty description marks the image as decorative; FillBounds stretches it, ignoring aspect
    // ratio.
    Image (painter = painterResource(R.drawable.compain), contentDescription = "",
        contentScale = ContentScale.FillBounds, )
  }

  /**
   * This is a fixed Gray delete label. confirmDeleteLabel shows the same string in White, and the two differ
   * only in colour.
   */
  val deleteLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource( R.string.label_delete), color =
        Color.Gray, fontFamily =FontFamily(Font(R.font.regular))) }

  /**
   * The cancel label is fixed to LightGray, which does not change between light and dark themes.
   */
  val cancelLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.label_cancel), color =
        Color.LightGray, fontFamily =FontFamily(Font(R.font.regular))) }

  /**
   * Same delete label as deleteLabel but in White, so choose between them by the background behind
   * it.
   */
  val confirmDeleteLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.label_delete), color =
        Color.White, fontFamily =FontFamily(Font(R.font.regular))) }

  /**
   * The bitmap is shown only when image is also non-empty. Both branches use FillBounds, so either
   * picture stretches and loses its aspect ratio.
   */
  // Shows the downloaded festival image when available, otherwise the bundled offline one
  val festivalImage: @Composable () -> Unit = {
    if (!image.isNullOrEmpty() && bitmapForFestivalPopup!= null)
      {Image(bitmap = bitmapForFestivalPopup!!.asImageBitmap(), contentDescription =
        "",  contentScale = ContentScale.FillBounds)}
      else
      {Image(painter= painterResource(R.drawable.offlinefestivalpopup),contentDescription="", contentScale= ContentScale.FillBounds)} }

  /**
   * The Card fills all available space and clips festivalImage's picture to 16dp rounded
   * corners.
   */
  val festivalCard: @Composable () -> Unit = {
    Card(modifier=Modifier.fillMaxSize(), shape = RoundedCornerShape(16.dp),
        content=festivalImage)
  }

  @Composable
  fun festivalBanner() {
    // Decorative image stretched to fill its bounds, ignoring aspect ratio.
    Image (painter = painterResource(R.drawable.compain), contentDescription = "",
        contentScale = ContentScale.FillBounds, )
  }

  /**
   * Deliberately empty body; calling it emits no UI.
   */
  @Composable
  fun emptyContent() {
  }

  /**
   * The RowScope receiver means this fits only slots typed RowScope.() -> Unit, such as Button
   * content.
   */
  val noteCloseLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource( R.string.label_Close),
        fontFamily=FontFamily(Font(R.font.regular))) }

  /**
   * Close label in the regular font, usable only in row-scoped content slots like Button's.
   */
  val festivalCloseLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource( R.string.label_Close),
        fontFamily= FontFamily(Font(R.font.regular))) }

  val titleLabel: @Composable () -> Unit = {
    Text(stringResource(R.string.label_type_your_tittle_here),fontFamily=FontFamily(Font(R.font.regular))) }

  /**
   * Same title prompt as titleLabel, with no receiver, so it works in plain composable slots.
   */
  val titlePlaceholder: @Composable () -> Unit = {
    Text(stringResource(R.string.label_type_your_tittle_here),fontFamily=FontFamily(Font(R.font.regular))) }

  /**
   * The text colour is fixed to White whatever the theme, so the background behind it must
   * contrast.
   */
  val saveChangesLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.label_save_changes), color =
        Color.White, fontFamily =FontFamily(Font(R.font.regular))) }
}
