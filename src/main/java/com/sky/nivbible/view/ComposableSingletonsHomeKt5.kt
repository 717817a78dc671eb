package com.sky.nivbible.view

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.sky.nivbible.R

internal object ComposableSingletonsHomeKt5 {
    /**
     * Verse icon sized by utils.icon in dp and tinted white; arguments follow Icon's positional
     * order.
     */
    val lambda1: @Composable () -> Unit = {
        Icon(
                painterResource(R.drawable.verse),
            "",
            Modifier.size(utils.icon.dp),
            Color.White
        )
    }
}
