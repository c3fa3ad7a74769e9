package com.bravevan.core.view.profile

import android.content.Intent
import android.widget.Button
import com.bravevan.myapplication.AppTest
import com.bravevan.myapplication.MainActivity
import com.bravevan.myapplication.R
import com.bravevan.myapplication.navigation
import com.bravevan.myapplication.startMainActivityOn
import com.bravevan.navigation.NavigationDirections
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job A12: the toolbar's profile sheet sends feedback and opens subscribe, sign-in and settings. */
class ProfileSheetTest : AppTest() {
    private lateinit var activity: MainActivity

    /** Opens the sheet from the toolbar's profile button and taps the button id on it. */
    private fun tap(id: Int) {
        activity.findViewById<ProfileButton>(R.id.profile_button)!!.performClick()
        (ShadowDialog.getLatestDialog() as ProfileActionsBottomSheet).findViewById<Button>(id)!!.performClick()
    }

    private fun waitForScreen(id: Int) = waitFor("screen ${activity.resources.getResourceEntryName(id)}") {
        activity.navigation.currentDestination?.id == id
    }

    @Test
    fun theSheetSendsFeedbackAndOpensSubscribeSignInAndSettings() {
        activity = startMainActivityOn(NavigationDirections.actionGlobalWebview("https://www.news.example/"))

        tap(R.id.button_send_feedback)
        val feedback = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, feedback.action)
        assertEquals("feedback@news.example", feedback.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())

        tap(R.id.button_subscribe)
        waitForScreen(R.id.fragment_promo)
        // Auth0 is enabled in the stand-in's configuration and nobody is signed in.
        tap(R.id.button_sign_in)
        waitForScreen(R.id.auth0Fragment)
        activity.navigation.popBackStack()
        tap(R.id.button_settings)
        waitForScreen(R.id.settingFragment)
    }
}
