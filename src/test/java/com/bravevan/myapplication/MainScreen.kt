package com.bravevan.myapplication

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Starts MainActivity with first shown over the splash before the activity resumes, so that the
 * splash's end (the home screen) doesn't replace it.
 */
fun startMainActivityOn(first: NavDirections): MainActivity {
    val controller = Robolectric.buildActivity(MainActivity::class.java).create().start()
    controller.get().navigation.navigate(first)
    shadowOf(Looper.getMainLooper()).idle()
    return controller.resume().visible().get()
}

val MainActivity.navigation: NavController
    get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

/** The texts of the visible text views under view, hidden ones left out. */
fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
