package com.bravevan.myapplication

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import com.auth0.android.lock.LockActivity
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

/** Signs a reader in on the log-in screen (the Auth0 Lock stand-in's form) that activity started. */
fun signInOnLock(activity: Activity) {
    val lock = Robolectric.buildActivity(LockActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
    val form = lock.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as LinearLayout
    (form.getChildAt(0) as EditText).setText("reader@news.example")
    (form.getChildAt(1) as EditText).setText("secret")
    (form.getChildAt(2) as Button).performClick()
}
