/*
 * Supplies a composable that draws nothing, for slots that need content but should show none.
 */
package com.sky.nivbible.view

import androidx.compose.runtime.Composable

object ChooseAudioTextToSpeechComposables {
    internal val emptyContent: @Composable () -> Unit = {}
}
