package com.sky.nivbible.view

import androidx.compose.runtime.Composable

internal object ComposableSingletonsHomeKt2 {
    /**
     * No-op composable; emits no UI, yet still fills a non-null slot.
     */
    val lambda1: @Composable () -> Unit = {}
}
