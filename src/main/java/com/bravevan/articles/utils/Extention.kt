/*
 * Context extensions that read the night-mode bits of the current configuration, plus a link
 * colour chosen from that result.
 */
package com.bravevan.articles.utils

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color

/**
 * Returns the result as the string "true" or "false"; any night value other than NO, including an
 * undefined one, counts as dark.
 */
fun Context.isDarkThemeOn(): String {
    return ((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
            != Configuration.UI_MODE_NIGHT_NO).toString()
}

fun Context.isDarkMode(): Boolean {
    return ((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
            != Configuration.UI_MODE_NIGHT_NO)
}

/**
 * Both colours are parsed into a new array on every call; the first entry is used in dark mode and
 * the second otherwise.
 */
fun Context.getLinkColor(): Int {
    val colors = intArrayOf(
        Color.parseColor("#A2C3F5"),
        Color.parseColor("#37609c"),
    )
    return if (isDarkMode())
        colors[0]
    else
        colors[1]
}

/** The same colour for callers that pass the context as an argument. */
@JvmName("linkColorOf")
fun getLinkColor(context: Context) = context.getLinkColor()
