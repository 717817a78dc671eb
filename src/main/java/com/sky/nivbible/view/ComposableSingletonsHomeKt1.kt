package com.sky.nivbible.view

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.sky.nivbible.R

internal object ComposableSingletonsHomeKt1 {
    /**
     * White check icon; its content description is an empty string, not null.
     */
    val lambda1: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.check), "", tint = Color.White)
    }
}
