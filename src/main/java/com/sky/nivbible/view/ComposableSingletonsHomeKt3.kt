package com.sky.nivbible.view

import androidx.compose.runtime.Composable

internal object ComposableSingletonsHomeKt3 {
    /**
     * Empty body; being a stored val, the same instance is reused.
     */
    val lambda1: @Composable () -> Unit = {}
}
