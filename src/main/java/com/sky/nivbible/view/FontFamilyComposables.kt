/*
 * Keeps one composable lambda that emits no UI; being internal, only this module can reach it.
 */
package com.sky.nivbible.view

import androidx.compose.runtime.Composable

object FontFamilyComposables {
    internal val emptyContent: @Composable () -> Unit = {}
}
