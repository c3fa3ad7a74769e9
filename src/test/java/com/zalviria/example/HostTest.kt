package com.zalviria.example

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import java.io.File
import java.time.Duration
import com.zalviria.sdk.facade.ZalviriaSDK
import com.zalviria.stubs.studyapi.StudyApiServer
import org.junit.After
import org.json.JSONObject
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The SDK as a host starts it: the example host activity, its study tag pointing at the study
 * stand-in (a project folder of stubs/server/data/studyapi).
 */
@RunWith(RobolectricTestRunner::class)
abstract class HostTest {
    protected lateinit var server: StudyApiServer

    @Before
    fun startServer() {
        server = StudyApiServer().start()
    }

    @After
    fun stopServer() {
        server.stop()
        // the facade keeps its coordinator and settings in statics, which outlive a test
        for (name in listOf("sCoordinatorInit", "customInterceptCallback")) {
            ZalviriaSDK::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }

    /** The host with the project's tag; a by-URL project (ST11) also with its initial values, as an invitation gives them. */
    protected fun startHost(project: String): ExampleHostActivity {
        val initial = File(StudyApiServer.DEFAULT_DATA_DIR, "$project/initial.json").takeIf { it.isFile }?.readText()?.replace("{server}", server.url)
        val study = initial?.takeIf { JSONObject(it).optString("studyType") == "ST11" }
        return Robolectric.buildActivity(ExampleHostActivity::class.java, Intent().putExtra(ExampleHostActivity.EXTRA_TAG, server.tag(project))
            .putExtra(ExampleHostActivity.EXTRA_STUDY, study)).setup().get()
    }

    /** Runs the main looper until the condition holds (the SDK works on threads of its own too). */
    protected fun waitFor(what: String, seconds: Int = 30, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + seconds * 1000L
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "gave up waiting for $what" }
            Thread.sleep(20)
            // the main looper's clock goes on as the time passes (the SDK's timers post delayed work)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    /** Starts the activity the SDK last asked for (Robolectric only records the intent). */
    protected fun <T : Activity> startNext(type: Class<T>): ActivityController<T> {
        var intent: Intent? = null
        waitFor("${type.simpleName} to be started") {
            intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            intent?.component?.className == type.name
        }
        return Robolectric.buildActivity(type, intent).setup()
    }

    /** The view and every view under it. */
    protected fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** A tap on a link of the page: the web view's client gets the URL. */
    protected fun tap(web: WebView, url: String) {
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, request)
    }
}
