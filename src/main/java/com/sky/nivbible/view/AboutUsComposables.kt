/*
 * Supplies three composable lambdas. Each renders one white text label from a string resource, in
 * the regular font at utils.fontsizefortoppar sp. Because they extend RowScope, they fit row-based
 * content slots such as a Material Button's content.
 */
package com.sky.nivbible.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.sky.nivbible.R

// Button labels used on the about screen.
object AboutUsComposables {
  /**
   * The three labels differ only in their string resource. A change to colour, size or font must
   * be repeated in each one.
   */
  internal val feedbackLabel: @Composable RowScope.() -> Unit = {
    Text (text = stringResource(R.string.feedback), color = Color.White, fontSize =
        utils.fontsizefortoppar.sp, fontFamily = FontFamily(Font(R.font.regular)), )
  }
  internal val shareLabel: @Composable RowScope.() -> Unit = {
    Text (text = stringResource(R.string.share_the_app), color = Color.White, fontSize =
        utils.fontsizefortoppar.sp, fontFamily = FontFamily(Font(R.font.regular)), )
  }
  internal val rateLabel: @Composable RowScope.() -> Unit = {
    Text (text = stringResource(R.string.rate_the_app), color = Color.White, fontSize =
        utils.fontsizefortoppar.sp, fontFamily = FontFamily(Font(R.font.regular)), )
  }
}
