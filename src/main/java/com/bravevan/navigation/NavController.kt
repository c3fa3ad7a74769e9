/*
 * Adds navigateSafe to NavController: it calls navigate and, if that throws
 * IllegalArgumentException, logs a debug message instead of letting the exception propagate.
 */
package com.bravevan.navigation

import android.util.Log
import androidx.navigation.NavController
import androidx.navigation.NavDirections

fun NavController.navigateSafe(navDirection: NavDirections) {
    try {
        navigate(navDirection)
    } catch (e: IllegalArgumentException) {
        Log.d("navigateSafe", "error")
    }
}
