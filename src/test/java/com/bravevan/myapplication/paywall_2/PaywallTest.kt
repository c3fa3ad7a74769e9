package com.bravevan.myapplication.paywall_2

import android.view.View
import android.widget.TextView
import com.bravevan.myapplication.AppTest
import com.bravevan.myapplication.MainActivity
import com.bravevan.myapplication.R
import com.bravevan.myapplication.navigation
import com.bravevan.myapplication.startMainActivityOn
import com.bravevan.navigation.NavigationDirections
import io.piano.android.composer.Composer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** Job A16: a non-subscriber past the Piano meter gets the promo; a premium story the login prompt, whose sign-in opens Auth0. */
class PaywallTest : AppTest() {
    private val meterLimit = Composer.meterLimit
    private lateinit var activity: MainActivity

    @After
    fun resetMeter() {
        Composer.meterLimit = meterLimit
    }

    private fun openStory(id: String, premium: Boolean) {
        activity = startMainActivityOn(NavigationDirections.actionGlobalDetailes(arrayOf(id), arrayOf(premium.toString()), 0, ""))
    }

    private fun waitForScreen(id: Int) = waitFor("screen ${activity.resources.getResourceEntryName(id)}") {
        activity.navigation.currentDestination?.id == id
    }

    @Test
    fun aStoryPastTheMeterOpensThePromo() {
        Composer.meterLimit = 0
        openStory("story-5", false)

        waitForScreen(R.id.fragment_promo)
        fun header() = activity.findViewById<TextView>(R.id.text_view_header)
        waitFor("the promo's text") { !header()?.text.isNullOrEmpty() }
        assertEquals("Your team. Your stories.", header()!!.text.toString())
    }

    @Test
    fun aPremiumStoryOpensTheLoginPrompt() {
        openStory("story-4", true)

        waitForScreen(R.id.fragment_login_screen)
        // Auth0 is enabled in the stand-in's configuration: signing in opens its sheet.
        activity.findViewById<View>(R.id.sign_in_button)!!.performClick()
        waitForScreen(R.id.auth0Fragment)
    }
}
