package com.sky.nivbible.view

import androidx.compose.runtime.Composable

internal object ComposableSingletonsHomeKt4 {
    /**
     * Shared empty lambda, held once in this object for every use.
     */
    val lambda1: @Composable () -> Unit = {}
}
