package com.sky.nivbible.view

import androidx.compose.runtime.Composable

/**
 * Empty content lambda: invoking it emits nothing into the composition.
 */
object `ComposableSingletons$Choose_audio_texttospeechKt` {
    internal val lambda_1: @Composable () -> Unit = {}
}
