/*
 * A no-argument callback that calls the activity's initShareIntent extension with the fixed text
 * "Report", which that function then uses.
 */
package com.sky.nivbible.view.wallpaper

import com.sky.nivbible.MainActivity
import com.sky.nivbible.view.initShareIntent

class ReportEmailAction(private val mainActivity: MainActivity) : () -> Unit {
    override fun invoke() {
        mainActivity.initShareIntent("Report")
    }
}
