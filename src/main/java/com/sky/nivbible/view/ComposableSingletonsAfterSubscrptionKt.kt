package com.sky.nivbible.view

import androidx.compose.runtime.Composable

object `ComposableSingletons$AfterSubscrptionKt` {
  /**
   * Empty content slot: it draws nothing and has no effects.
   */
  internal val lambda_1: @Composable () -> Unit = {
    Unit
  }
}
