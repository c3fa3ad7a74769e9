package com.bravevan.data.restructure.utils

import android.content.res.Resources

fun Boolean.toInt(): Int = if (this) 1 else 0

/**
 * Converts density-independent pixels to pixels of this screen.
 */
fun Int.getDp(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

fun Float.getDp(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

@JvmName("dpOf")
fun getDp(value: Int): Int = value.getDp()

val Int.dp: Int
    @JvmName("intDp") get() = getDp()

fun <T> MutableList<T>.addIfNotNull(item: T?) {
    if (item != null) add(item)
}
