package com.bravevan.myapplication

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.onesignal.OSNotification
import com.onesignal.OSNotificationOpenResult
import com.onesignal.OSNotificationPayload
import com.onesignal.OneSignal
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The README's start command (not one of the tests: surefire runs only *Test classes unless named):
 * starts the stand-in, the app and MainActivity, and prints what the screen shows. Properties:
 * app.notification (a story's page path on the stand-in, handed in as an opened notification),
 * app.section (a section of the drawer to open).
 */
class AppStart : AppTest() {

    @Test
    fun start() {
        System.getProperty("app.notification")?.takeIf { it.isNotBlank() }?.let { path ->
            val link = System.getProperty("news.api.url") + path
            OneSignal.handleNotificationOpened(OSNotificationOpenResult(OSNotification(OSNotificationPayload(null, link))))
        }
        val intent = shadowOf(app).nextStartedActivity ?: Intent(app, MainActivity::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        show("Screen", activity)
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.let { dialog ->
            println("== Dialog\n" + texts(dialog.window!!.decorView).joinToString("\n"))
        }

        val drawer = activity.findViewById<DrawerLayout>(R.id.drawer_layout)!!
        activity.findViewById<View>(R.id.image_view_navigation)!!.performClick()
        // the drawer slides in on the animation clock
        repeat(100) { if (!drawer.isDrawerOpen(GravityCompat.START)) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        val sections = activity.findViewById<RecyclerView>(R.id.recycler_view_navigation)!!
        println("== Drawer\n" + texts(sections).joinToString("\n"))

        System.getProperty("app.section")?.takeIf { it.isNotBlank() }?.let { name ->
            val row = (0 until sections.childCount).map { sections.getChildAt(it) }
                .first { name in texts(it) }
            row.performClick()
            show("Section $name", activity)
        } ?: drawer.closeDrawer(GravityCompat.START)
    }

    /** Waits until the shown texts stop changing for two seconds, then prints them. */
    private fun show(title: String, activity: MainActivity) {
        var last = emptyList<String>()
        var since = System.currentTimeMillis()
        waitFor("the screen to settle") {
            val now = activity.visibleTexts()
            if (now != last) { last = now; since = System.currentTimeMillis() }
            System.currentTimeMillis() - since > 2000
        }
        println("== $title\n" + last.joinToString("\n"))
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
