package com.sky.nivbible.view

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

object `ComposableSingletons$FontSizeKt` {
    /**
     * Minus label at 20sp; lambda_3 is identical, so keep both in step.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Text("-", fontSize = 20.sp, color = Color.White, textAlign= TextAlign.Center)
    }

    /**
     * Plus label; lambda_4 is identical, so edits belong in both.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Text("+", fontSize = 20.sp, color = Color.White, textAlign= TextAlign.Center)
    }

    internal val lambda_3: @Composable () -> Unit = {
        Text("-", fontSize = 20.sp, color = Color.White, textAlign= TextAlign.Center)
    }

    internal val lambda_4: @Composable () -> Unit = {
        Text("+", fontSize = 20.sp, color = Color.White, textAlign= TextAlign.Center)
    }
}
