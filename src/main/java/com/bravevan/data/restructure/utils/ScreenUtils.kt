package com.bravevan.data.restructure.utils

import android.graphics.Rect
import android.view.Window

class ScreenUtils {
    /**
     * The part of the screen the window's content can show.
     */
    fun getScreenBounds(window: Window): Rect =
        Rect().also { window.decorView.getWindowVisibleDisplayFrame(it) }
}
