/*
 * Wraps hiding a modal bottom sheet as a no-argument callback, so it can be passed where a () ->
 * Unit handler is expected.
 */
package com.sky.nivbible.view.wallpaper

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HideSheetAction(
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : () -> Unit {

    override fun invoke() {
        // hide() suspends while the sheet animates, so it runs in a launched coroutine and invoke
        // returns at once.
        coroutineScope.launch {
            sheetState.hide()
        }
    }

}
