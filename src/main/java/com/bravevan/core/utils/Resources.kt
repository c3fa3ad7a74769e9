/*
 * Reads a themed color from a context's style attributes.
 */
package com.bravevan.core.utils

import android.content.Context

import androidx.annotation.AttrRes

fun Context.colorAttribute(
    @AttrRes attribute: Int
): Int = obtainStyledAttributes(intArrayOf(attribute)).run {
    // Index 0 is the only attribute requested, and 0 comes back when it has no color; recycle runs
    // before returning so the typed array is released.
    val color = getColor(0, 0)
    recycle()
    color
}
