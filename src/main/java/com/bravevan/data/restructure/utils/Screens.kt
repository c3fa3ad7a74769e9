package com.bravevan.data.restructure.utils

import android.content.res.Resources

object Screens {
    private const val TABLET_MIN_WIDTH_DP = 600

    /**
     * A screen at least 600 dp wide on its short side counts as a tablet.
     */
    @JvmStatic
    fun isTablet(): Boolean =
        Resources.getSystem().configuration.smallestScreenWidthDp >= TABLET_MIN_WIDTH_DP
}
