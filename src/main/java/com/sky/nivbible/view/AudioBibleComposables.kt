/*
 * Provides the audio screen's composables: one embeds the shared player view held in utils and
 * ties the ExoPlayer's lifetime to the composition, the other draws a black close icon.
 * utils.playerView and utils.exoPlayer must be non-null when the player first composes.
 */
package com.sky.nivbible.view

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.sky.nivbible.R

object AudioBibleComposables {
  // Shows the shared player view; the player is prepared on entry and released on dispose.
  internal val playerView: @Composable () -> Unit = {
    AndroidView (factory = { utils.playerView!! }, )
    DisposableEffect (Unit) {
      // DisposableEffect keyed on Unit runs once each time the player enters composition, so
      // prepare is called once per entry.
      utils.exoPlayer!!.prepare()
      onDispose {
        utils.exoPlayer!!.release()
        // After release the shared field is null, so a new player must be assigned in utils before
        // this composable appears again, or the !! throws.
        utils.exoPlayer = null
      }
    }
  }
  internal val closeIcon: @Composable () -> Unit = {
    Icon (painter = painterResource(R.drawable.closecircle), contentDescription = null,
        modifier = Modifier.size(utils.size25.dp), tint = Color.Black, )
  }
}
