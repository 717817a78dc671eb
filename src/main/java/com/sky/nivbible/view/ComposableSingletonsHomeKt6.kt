package com.sky.nivbible.view

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.sky.nivbible.R

internal object ComposableSingletonsHomeKt6 {
    /**
     * Search icon; size tracks utils.icon, so changing it resizes the verse, search and play icons
     * together.
     */
    val lambda1: @Composable () -> Unit = {
        Icon(
                painterResource(R.drawable.search),
            "",
            Modifier.size(utils.icon.dp),
            Color.White
        )
    }
}
