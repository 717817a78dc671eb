package com.sky.nivbible.view

import androidx.compose.runtime.Composable

internal object ComposableSingletonsCalendarKt11 {
  /**
   * Deliberately empty body; calling it emits no UI.
   */
  @Composable
  public operator fun invoke() {
  }
}
