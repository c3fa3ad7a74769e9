package com.bravevan.articles.utils

import android.content.Context

/** Whether the context shows the dark theme, for callers that pass the context as an argument. */
fun isDarkThemeOn(context: Context): Boolean = context.isDarkMode()
