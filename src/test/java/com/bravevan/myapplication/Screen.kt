package com.bravevan.myapplication

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** The texts the activity's window shows, top to bottom as laid out, skipping hidden and empty views. */
fun Activity.visibleTexts(): List<String> = window.decorView.visibleTexts()

private fun View.visibleTexts(): List<String> = when {
    !isShown -> emptyList()
    this is TextView -> listOfNotNull(text?.toString()?.takeIf { it.isNotBlank() })
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).visibleTexts() }
    else -> emptyList()
}
