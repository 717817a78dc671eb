package com.sky.nivbible.view

import androidx.compose.runtime.Composable

object `ComposableSingletons$FontfamilyKt` {
    /**
     * Renders nothing, giving a non-null but empty composable slot.
     */
    internal val lambda_1: @Composable () -> Unit = {}
}
