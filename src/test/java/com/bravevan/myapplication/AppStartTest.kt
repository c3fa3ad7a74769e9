package com.bravevan.myapplication

import android.net.ConnectivityManager
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.bravevan.core.user.UserService
import com.bravevan.data.restructure.analytics.Analytics
import com.onesignal.OSNotification
import com.onesignal.OSNotificationOpenResult
import com.onesignal.OSNotificationPayload
import com.onesignal.OneSignal
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The app's start: it starts into home (A1), the update prompt (A2), an opened notification (A18); the no-internet alert (A22). */
class AppStartTest : AppTest() {

    private fun MainActivity.destination() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .navController.currentDestination?.id

    @Test
    fun appStartsIntoTheHomeScreenWithTheStandInsTopStories() {
        koin.get<UserService>()
        koin.get<Analytics>()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("home") { activity.destination() == R.id.storiesFragment && "Council approves new budget" in activity.visibleTexts() }
        // the second story comes after the ad, below the first screenful
        activity.findViewById<RecyclerView>(R.id.recycler_view)!!.scrollToPosition(2)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.visibleTexts().contains("Scarlet Knights win season opener"))
        // the stand-in's configuration recommends 4.1.5: a prompt the user may dismiss
        val prompt = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(shadowOf(prompt).isCancelable)
    }

    @Test
    fun forcedVersionShowsAnUpdatePromptThatCanNotBeDismissed() {
        val configuration = File(dataDir, "configuration.json")
        val original = configuration.readText()
        try {
            configuration.writeText(
                original.replace("\"forceVersion\": \"\"", "\"forceVersion\": \"4.1.10\", \"forceMessage\": \"Please update now\"")
            )
            Robolectric.buildActivity(MainActivity::class.java).setup()
            waitFor("the update prompt") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
            val prompt = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals("Please update now", prompt.findViewById<TextView>(android.R.id.message)!!.text.toString())
            assertFalse(shadowOf(prompt).isCancelable)
        } finally {
            configuration.writeText(original)
        }
    }

    @Test
    fun losingTheNetworkShowsAnAlertThatGoesWhenItIsBack() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("home") { "Council approves new budget" in activity.visibleTexts() }
        val manager = app.getSystemService(ConnectivityManager::class.java)!!
        val connectivity = shadowOf(manager)
        val network = manager.activeNetwork!!
        val message = app.getString(R.string.message_no_internet_connection)

        connectivity.networkCallbacks.forEach { it.onLost(network) }
        waitFor("the alert") { message in activity.visibleTexts() }
        connectivity.networkCallbacks.forEach { it.onAvailable(network) }
        waitFor("the alert to go") { message !in activity.visibleTexts() }
    }

    @Test
    fun openedNotificationWithAStoryLinkReachesTheStory() {
        val link = System.getProperty("news.api.url") + "/news/2026/12/council-approves-new-budget.html"
        OneSignal.handleNotificationOpened(OSNotificationOpenResult(OSNotification(OSNotificationPayload(null, link))))
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(link, intent.getStringExtra("LINK_URL"))

        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        waitFor("the story") { activity.destination() == R.id.storiesDetailsFragment }
        waitFor("the story's text") { "Council approves new budget" in activity.visibleTexts() }
    }
}
