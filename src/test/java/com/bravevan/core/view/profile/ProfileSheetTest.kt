package com.bravevan.core.view.profile

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.bravevan.core.user.UserService
import com.bravevan.data.restructure.prefs.Prefs
import android.widget.Button
import com.bravevan.myapplication.AppTest
import com.bravevan.myapplication.MainActivity
import com.bravevan.myapplication.R
import com.bravevan.myapplication.navigation
import com.bravevan.myapplication.signInOnLock
import com.bravevan.myapplication.startMainActivityOn
import com.bravevan.navigation.NavigationDirections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job A12: the toolbar's profile sheet sends feedback, opens subscribe and settings (A11: its toolbar), signs in and out. */
class ProfileSheetTest : AppTest() {
    private lateinit var activity: MainActivity

    /** Opens the sheet from the toolbar's profile button and finds the button id on it. */
    private fun button(id: Int): Button {
        activity.findViewById<ProfileButton>(R.id.profile_button)!!.performClick()
        // the stand-in recommends an update, so its prompt may open too
        return ShadowDialog.getShownDialogs().filterIsInstance<ProfileActionsBottomSheet>().last().findViewById<Button>(id)!!
    }

    private fun tap(id: Int) = button(id).performClick()

    private fun waitForScreen(id: Int) = waitFor("screen ${activity.resources.getResourceEntryName(id)}") {
        activity.navigation.currentDestination?.id == id
    }

    @Test
    fun theSheetSendsFeedbackAndOpensSubscribeAndSettings() {
        activity = startMainActivityOn(NavigationDirections.actionGlobalWebview("https://www.news.example/"))
        // The sheet's subscribe and sign-in follow the stand-in's configuration, stored by the splash.
        waitFor("the configuration") { koin.get<UserService>().hasSubscription() }

        tap(R.id.button_send_feedback)
        val feedback = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, feedback.action)
        assertEquals("feedback@news.example", feedback.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())

        tap(R.id.button_subscribe)
        waitForScreen(R.id.fragment_promo)
        tap(R.id.button_settings)
        waitForScreen(R.id.settingFragment)
        // Settings shows the toolbar's back arrow without the app bar; Back brings the app bar again.
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)!!
        assertTrue(toolbar.isShown && toolbar.navigationIcon != null)
        assertFalse(activity.findViewById<View>(R.id.profile_button)!!.isShown)
        activity.onBackPressed()
        waitForScreen(R.id.fragment_promo)
        assertTrue(activity.findViewById<View>(R.id.image_view_navigation)!!.isShown && activity.findViewById<View>(R.id.profile_button)!!.isShown)
        assertNull(toolbar.navigationIcon)
    }

    @Test
    fun signingInThroughAuth0StoresTheUnpaidUserAndSigningOutForgetsIt() {
        activity = startMainActivityOn(NavigationDirections.actionGlobalWebview("https://www.news.example/"))
        // The sheet's subscribe and sign-in follow the stand-in's configuration, stored by the splash.
        waitFor("the configuration") { koin.get<UserService>().hasSubscription() }
        val userService = koin.get<UserService>()

        // Auth0 is enabled in the stand-in's configuration: its sheet opens the log-in screen.
        tap(R.id.button_sign_in)
        waitFor("the log-in screen") { shadowOf(activity).peekNextStartedActivity() != null }
        signInOnLock(activity)
        // The Auth0 sheet closes once the log-in chain has finished.
        waitFor("the signed-in user") { userService.isLoggedIn() && activity.navigation.currentDestination?.id != R.id.auth0Fragment }
        val prefs = koin.get<Prefs>()
        assertEquals("reader@news.example", prefs.email)
        assertTrue(prefs.uid.startsWith("auth0|"))
        // Piano holds no term for this user: unpaid.
        assertFalse(userService.isUserSubscribed())

        val signOut = button(R.id.button_sign_in)
        assertEquals("Sign out", signOut.text.toString())
        signOut.performClick()
        assertFalse(userService.isLoggedIn())
        assertTrue(prefs.email.isNullOrEmpty())
    }
}
