/*
 * Provides a composable lambda that renders nothing, for slots that require content.
 */
package com.sky.nivbible.view

import androidx.compose.runtime.Composable

object AfterSubscriptionComposables {
  internal val emptyContent: @Composable () -> Unit = {
    Unit
  }
}
