package com.zalviria.example

import android.app.Activity
import android.app.AlertDialog
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.zalviria.sdk.chatheads.ChatHeadsView
import com.zalviria.sdk.facade.ZalviriaSDK
import com.zalviria.sdk.presentation.ZalviriaActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowWindowManagerImpl

/**
 * Studies run from the example host: T1 (in-app tasks: chat heads, floating bar, timer, recording)
 * and T2 (in-app study waiting for its final questionnaire while the host is used).
 */
class TaskRunTest : HostTest() {

    /** Lets the SDK's threads and main looper work for a while. */
    private fun settle(millis: Long = 500) {
        val until = System.currentTimeMillis() + millis
        waitFor("the SDK to settle") { System.currentTimeMillis() > until }
    }

    /** The shown web view whose client is of the given kind (the intercept's, the inner browser's). */
    private fun page(activity: ZalviriaActivity, client: String) =
        views(activity.window.decorView).filterIsInstance<WebView>().lastOrNull { shadowOf(it).webViewClient?.javaClass?.simpleName == client }

    /** A page command (command://...) as the shown page would load it. */
    private fun command(activity: ZalviriaActivity, url: String, client: String = "BrowserToolbar") {
        settle() // the answer before reaches the SDK
        waitFor("a page of $client") { page(activity, client) != null }
        val view = page(activity, client)!!
        shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, url)
    }

    private fun windowViews(activity: Activity): List<View> =
        Shadow.extract<ShadowWindowManagerImpl>(activity.windowManager).views

    /** Taps the chat heads the task shows over the app. */
    private fun tapChatHeads(activity: Activity) {
        settle()
        waitFor("the chat heads") { windowViews(activity).any { it is ChatHeadsView } }
        val head = windowViews(activity).first { it is ChatHeadsView }
        val time = SystemClock.uptimeMillis()
        head.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        head.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
    }

    private fun findText(view: View?, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    private fun flowOps() = server.requests().filter { it.endpoint == "flow" }.map { it.body as Map<*, *> }

    private lateinit var host: ExampleHostActivity

    /** From the host to the first task's description: welcome intercept accepted, welcome page's next. */
    private fun toTaskDescription(): ZalviriaActivity {
        host = startHost("T1")
        val activity = startNext(ZalviriaActivity::class.java).get()
        command(activity, "command://yes", "InterceptWebViewClient")
        command(activity, "command://sdk/nextState?0=%5B%5D")
        waitFor("the task description") { flowOps().size == 1 }
        return activity
    }

    /** The first task running over the host: its description's next, the tooltip's chat heads tapped. */
    private fun runFirstTask(): ZalviriaActivity {
        val description = toTaskDescription()
        command(description, "command://sdk/nextState?0=%5B%5D")
        waitFor("the task") { flowOps().size == 2 }
        tapChatHeads(description) // the tooltip's chat heads
        waitFor("the task's start") { host.events.contains("navigationTaskStart") }
        return description
    }

    /** Opens the bar from the running task's chat heads and taps its success button; returns the bar's screen. */
    private fun finishWithDone(description: ZalviriaActivity): ZalviriaActivity {
        tapChatHeads(description)
        val bar = startNext(ZalviriaActivity::class.java).get()
        waitFor("the bar") { findText(bar.window.decorView, "Done") != null }
        findText(bar.window.decorView, "Done")!!.performClick()
        waitFor("finish task") { flowOps().size == 3 }
        return bar
    }

    @Test
    fun s5TaskRunsWithItsBarAndTimerAndFinishes() {
        val bar = finishWithDone(runFirstTask())
        val finish = flowOps()[2]
        assertEquals("FINISH_TASK", finish["operation"])
        val params = finish["params"] as Map<*, *>
        assertEquals(mapOf("numClicks" to 0.0, "numVisited" to 1.0, "reason" to "Success"), params - "taskTime")
        assertTrue(params["taskTime"] is Number)
        // the second task's 1.5 s timer runs out
        command(bar, "command://sdk/nextState?0=%5B%5D")
        waitFor("the timeout", 20) { flowOps().size == 5 }
        assertEquals("Timeout", (flowOps()[4]["params"] as Map<*, *>)["reason"])
        // S9, S11: the task's question, then an intercept question, show on the study page; their answers go in
        val study = startNext(ZalviriaActivity::class.java).get()
        for ((question, id) in listOf("How easy was the news?" to "q2", "Did you find the sports?" to "iq1")) {
            waitFor(question) { page(study, "BrowserToolbar")?.url.orEmpty().contains(question) }
            command(study, "command://sdk/nextState?0=" + Uri.encode("""[{"id":"$id","value":"Yes"}]"""))
        }
        waitFor("the final page") { page(study, "BrowserToolbar")?.url.orEmpty().contains("Thank you") }
        assertEquals(listOf("q2", "iq1"), flowOps().drop(5).map { ((it["params"] as Map<*, *>)["questions"] as List<*>).map { q -> (q as Map<*, *>)["id"] } }.flatten())
    }

    /**
     * S6: a by-URL study (U1) started by the host with its own StudyView; on the task, the pages the
     * read-more browser starts reach the URL conditions: a matching one is notified, another isn't; a
     * NOT_CONTAINS one that no page met is notified at the task's end, and not again at the next task's end.
     */
    @Test
    fun s6PageStartsReachTheUrlConditions() {
        host = startHost("U1")
        val activity = startNext(ZalviriaActivity::class.java).get()
        // the study page stays off screen (README): its next as the page's script gives it
        val study = host.coordinator.stateMachine.innerBrowserManager.getView()!!
        shadowOf(study).webViewClient.shouldOverrideUrlLoading(study, "command://sdk/nextState?0=%5B%5D")
        waitFor("the task description") { flowOps().size == 1 }
        command(activity, "command://sdk/nextState?0=%5B%5D")
        waitFor("the task") { flowOps().size == 2 }
        tapChatHeads(activity) // the tooltip's
        tapChatHeads(activity)
        val bar = startNext(ZalviriaActivity::class.java).get()
        waitFor("the bar") { findText(bar.window.decorView, "Read more") != null }
        findText(bar.window.decorView, "Read more")!!.performClick()
        waitFor("the task's page") { page(bar, "BrowserToolbar") != null }
        val shop = page(bar, "BrowserToolbar")!!
        shadowOf(shop).webViewClient.onPageStarted(shop, "about:blank", null) // no URL for the click stream
        shadowOf(shop).webViewClient.onPageStarted(shop, server.tag("U1") + "/shop", null)
        settle()
        assertEquals(2, flowOps().size)
        shadowOf(shop).webViewClient.onPageStarted(shop, server.tag("U1") + "/shop/checkout", null)
        waitFor("the URL condition's notice") { flowOps().size == 3 }
        assertEquals(mapOf("type" to "ValidateUrlCondition", "intercept" to mapOf("id" to "c1", "url" to "/checkout")), flowOps()[2]["params"])
        command(bar, "command://sdk/nextState?0=%5B%5D") // the page's next: the bar again
        waitFor("the bar's Done") { findText(bar.window.decorView, "Done") != null }
        findText(bar.window.decorView, "Done")!!.performClick()
        waitFor("finish task") { flowOps().size == 5 }
        assertEquals(mapOf("type" to "ValidateUrlCondition", "intercept" to mapOf("id" to "c2", "url" to "/cart")), flowOps()[3]["params"])
        command(bar, "command://sdk/nextState?0=%5B%5D") // the second task's 1.5 s timer runs out
        waitFor("the timeout", 20) { flowOps().size > 6 && flowOps().last()["operation"] == "FINISH_TASK" }
        assertEquals(listOf("NOTIFY_INTERCEPT", "FINISH_TASK", "START_TASK", "FINISH_TASK"), flowOps().drop(3).map { it["operation"] })
    }

    @Test
    fun s14HostTouchesReachTheRecordedFrames() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED) // the recorder keeps its frames there
        val description = runFirstTask()
        val time = SystemClock.uptimeMillis()
        ZalviriaSDK.sendTouches(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 40f, 60f, 0))
        ZalviriaSDK.sendTouches(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 40f, 60f, 0))
        settle(1000) // the tap is told from a double tap
        finishWithDone(description)
        waitFor("the recording's last post") { server.uploads.framePosts.isNotEmpty() }
        val mouse = server.uploads.framePosts.flatMap { (it["file"] as Map<*, *>)["mouse"] as List<*> }.map { it as Map<*, *> }
        assertTrue(mouse.any { (it["f"] as List<*>).contains(mapOf("x" to 40.0, "y" to 60.0)) })
        assertTrue(mouse.any { (it["ev"] as Map<*, *>)["i"] == "TAP" })
    }

    @Test
    fun s15BackgroundPostsTheNotificationAndItReturnsToTheStudy() {
        val app = RuntimeEnvironment.getApplication()
        val hostController = Robolectric.buildActivity(ExampleHostActivity::class.java,
            Intent().putExtra(ExampleHostActivity.EXTRA_TAG, server.tag("T2"))).setup()
        val activity = startNext(ZalviriaActivity::class.java).get()
        command(activity, "command://yes", "InterceptWebViewClient")
        command(activity, "command://sdk/nextState?0=%5B%5D")
        // S9: the initial question, then (after the host's use) the final question and the final
        // page show on the same study page
        waitFor("the initial question") { page(activity, "BrowserToolbar")?.url.orEmpty().contains("How often") }
        val study = page(activity, "BrowserToolbar")
        command(activity, "command://sdk/nextState?0=" + Uri.encode("""[{"id":"q0","value":"Daily"}]"""))
        waitFor("the final questionnaire's wait") { flowOps().size == 2 } // the study waits for the host's use
        hostController.pause().resume() // the host is in front again
        settle()
        hostController.pause().stop()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        waitFor("the notification") { notifications.allNotifications.isNotEmpty() }
        val notification = notifications.allNotifications[0]
        assertEquals("Tap to finish the study.", notification.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(android.R.drawable.ic_dialog_info, notification.smallIcon.resId) // the host's icon (S17)
        val tap = shadowOf(notification.contentIntent).savedIntent
        Robolectric.buildActivity(ZalviriaActivity::class.java, tap).setup()
        val alert = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Welcome back", shadowOf(alert).title)
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor("the final question") { page(activity, "BrowserToolbar") === study && study!!.isShown && study.url.orEmpty().contains("How was the app?") }
        command(activity, "command://sdk/nextState?0=" + Uri.encode("""[{"id":"q1","value":"Good"}]"""))
        waitFor("the final questionnaire's answers") { flowOps().size == 3 }
        waitFor("the final page") { page(activity, "BrowserToolbar") === study && study!!.isShown && study.url.orEmpty().contains("Thank you") }
        assertEquals(listOf("q0", "q1"), flowOps().drop(1).map { (((it["params"] as Map<*, *>)["questions"] as List<*>).single() as Map<*, *>)["id"] })
    }
}
