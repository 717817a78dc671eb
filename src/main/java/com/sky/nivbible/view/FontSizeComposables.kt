package com.sky.nivbible.view

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

object FontSizeComposables {
    /**
     * Minus label at 20sp; textSizeMinusLabel is identical, so keep both in step.
     */
    internal val fontSizeMinusLabel: @Composable () -> Unit = {
        Text("-", fontSize = 20.sp, color = Color.White, textAlign= TextAlign.Center)
    }

    /**
     * Plus label; textSizePlusLabel is identical, so edits belong in both.
     */
    internal val fontSizePlusLabel: @Composable () -> Unit = {
        Text("+", fontSize = 20.sp, color = Color.White, textAlign= TextAlign.Center)
    }

    internal val textSizeMinusLabel: @Composable () -> Unit = {
        Text("-", fontSize = 20.sp, color = Color.White, textAlign= TextAlign.Center)
    }

    internal val textSizePlusLabel: @Composable () -> Unit = {
        Text("+", fontSize = 20.sp, color = Color.White, textAlign= TextAlign.Center)
    }
}
