package com.bravevan.myapplication.paywall_2

import android.view.View
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.widget.TextView
import com.bravevan.myapplication.AppTest
import com.bravevan.myapplication.MainActivity
import com.bravevan.myapplication.R
import com.bravevan.myapplication.navigation
import com.bravevan.myapplication.signInOnLock
import com.bravevan.core.view.profile.ProfileActionsBottomSheet
import com.bravevan.navigation.NavigationDirections
import com.android.billingclient.api.SkuDetails
import com.bravevan.data.restructure.repository.ConfigurationRepository
import com.bravevan.myapplication.texts
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.Purchases
import io.piano.android.composer.Composer
import android.os.Looper
import java.time.Duration
import org.robolectric.shadows.ShadowDialog
import com.bravevan.core.bus.AdvanceEvent
import com.bravevan.core.bus.NotificationsBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Job A16: a non-subscriber past the Piano meter gets the promo; a premium story the login prompt, whose sign-in opens
 * Auth0. Job A15: the promo's offers are the store's, restoring nothing says so, and the sheet closes.
 */
class PaywallTest : AppTest() {
    private val meterLimit = Composer.meterLimit
    private lateinit var activity: MainActivity

    @After
    fun resetMeter() {
        Composer.meterLimit = meterLimit
        Purchases.sharedInstance.testOfferings = null
    }

    /** Opens the story from the home screen, once the splash has stored the stand-in's configuration (paywall, sign-in). */
    private fun openStory(id: String, premium: Boolean) {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("the configuration") { koin.get<ConfigurationRepository>().auth0Enabled && activity.navigation.currentDestination?.id == R.id.storiesFragment }
        activity.navigation.navigate(NavigationDirections.actionGlobalDetailes(arrayOf(id), arrayOf(premium.toString()), 0, ""))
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
        // Back does what "No thanks" does: the story under the paywall closes too
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        waitForScreen(R.id.storiesFragment)
    }

    @Test
    fun aPremiumStoryOpensTheLoginPromptThatClosesOnceSignedIn() {
        openStory("story-4", true)

        waitForScreen(R.id.fragment_login_screen)
        assertEquals("Sign in", activity.findViewById<TextView>(R.id.sign_in_button)!!.text.toString())
        // Auth0 is enabled in the stand-in's configuration: "Already a subscriber? Sign in" opens its sheet.
        activity.findViewById<TextView>(R.id.text_view_sign_in)!!.performClick()
        waitForScreen(R.id.auth0Fragment)
        waitFor("the log-in screen") { shadowOf(activity).peekNextStartedActivity() != null }
        signInOnLock(activity)
        // the sheet and the prompt close: the story is shown, its rows again
        waitForScreen(R.id.storiesDetailsFragment)
        waitFor("the story's rows") { activity.findViewById<View>(R.id.recycler_view)?.isShown == true }
    }

    @Test
    fun laterClosesTheStoryOnlyOnceAndTheNextStartKeepsItsHomeScreen() {
        openStory("story-4", true)
        waitForScreen(R.id.fragment_login_screen)
        activity.findViewById<View>(R.id.button_later)!!.performClick()
        // the close is broadcast after a short delay, on the main looper's clock
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        waitFor("the story to close") { activity.navigation.currentDestination?.id in listOf(R.id.splashFragment, R.id.storiesFragment) }

        // the app opened again in the same process: the handled close is not handed on to it
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitForScreen(R.id.storiesFragment)
        // a close while the web view shows pops the web view only
        activity.navigation.navigate(NavigationDirections.actionGlobalWebview("about:blank"))
        koin.get<NotificationsBus>().broadcast(AdvanceEvent.CloseArticleEvent)
        waitFor("the web view to close") { activity.navigation.currentDestination?.id != R.id.webViewFragment }
        Thread.sleep(300)
        waitForScreen(R.id.storiesFragment)
    }

    private fun storePackage(sku: String, type: PackageType, price: String, micros: Long) = Package(
        sku, type, SkuDetails("""{"productId":"$sku","type":"subs","price":"$price","price_amount_micros":$micros,"price_currency_code":"USD"}"""), "default"
    )

    @Test
    fun subscribeShowsTheStoresOffersAndRestoringNothingSaysSo() {
        val offering = Offering("default", listOf(
            storePackage("monthly_sub", PackageType.MONTHLY, "$3.99", 3_990_000),
            storePackage("annual_sub", PackageType.ANNUAL, "$39.99", 39_990_000)
        ))
        Purchases.sharedInstance.testOfferings = Offerings(offering, mapOf("default" to offering))
        // the profile sheet's promo, over a free story
        openStory("story-5", false)
        waitForScreen(R.id.storiesDetailsFragment)
        activity.findViewById<View>(R.id.profile_button)!!.performClick()
        ShadowDialog.getShownDialogs().filterIsInstance<ProfileActionsBottomSheet>().last().findViewById<View>(R.id.button_subscribe)!!.performClick()
        waitForScreen(R.id.fragment_promo)

        activity.findViewById<View>(R.id.button_learn_more)!!.performClick()
        waitForScreen(R.id.fragment_subscribe)
        // the stand-in recommends an update, so its prompt may open too
        val sheet = ShadowDialog.getShownDialogs().last { it !is androidx.appcompat.app.AlertDialog }
        waitFor("the annual offer") { sheet.findViewById<TextView>(R.id.text_view_original_yearly)?.text.toString() == "$39.99/y" }
        assertEquals("$3.99/m", sheet.findViewById<TextView>(R.id.text_view_original_monthly)!!.text.toString())

        sheet.findViewById<View>(R.id.button_restore)!!.performClick()
        waitFor("the restore answer") {
            ShadowDialog.getShownDialogs().any { texts(it.window!!.decorView).contains("No active subscription was found to restore") }
        }

        // "Later" closes the sheet, and "No thanks" the promo only: the story the reader opened stays.
        sheet.findViewById<View>(R.id.button_later)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        waitForScreen(R.id.fragment_promo)
        activity.findViewById<View>(R.id.button_later)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        waitForScreen(R.id.storiesDetailsFragment)
    }
}
