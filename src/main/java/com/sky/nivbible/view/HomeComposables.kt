package com.sky.nivbible.view

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.sky.nivbible.R

internal object HomeComposables {
    /**
     * White check icon; its content description is an empty string, not null.
     */
    val checkIcon: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.check), "", tint = Color.White)
    }

    /**
     * No-op composable; emits no UI, yet still fills a non-null slot.
     * Empty body; being a stored val, the same instance is reused.
     * Shared empty lambda, held once in this object for every use.
     */
    val emptyContent: @Composable () -> Unit = {}

    /**
     * Verse icon sized by utils.icon in dp and tinted white; arguments follow Icon's positional
     * order.
     */
    val verseIcon: @Composable () -> Unit = {
        Icon(
                painterResource(R.drawable.verse),
            "",
            Modifier.size(utils.icon.dp),
            Color.White
        )
    }

    /**
     * Search icon; size tracks utils.icon, so changing it resizes the verse, search and play icons
     * together.
     */
    val searchIcon: @Composable () -> Unit = {
        Icon(
                painterResource(R.drawable.search),
            "",
            Modifier.size(utils.icon.dp),
            Color.White
        )
    }

    /**
     * Play icon; the fourth positional argument is the tint, so White here colours the drawable.
     */
    val playIcon: @Composable () -> Unit = {
        Icon(
                painterResource(R.drawable.play),
            "",
            Modifier.size(utils.icon.dp),
            Color.White
        )
    }
}
