package com.zalviria.example

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.zalviria.sdk.presentation.ZalviriaActivity
import java.time.Duration
import org.jsoup.Jsoup
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * The README's start command for the SDK (not one of the tests: surefire runs only *Test classes
 * unless named): starts the study stand-in, the example host with the tag of project host.project
 * (S1 unless set) and the SDK's activity when the SDK asks for it, then prints what they show, the
 * host's events, the requests the stand-in received and the log entries it was sent.
 */
class HostStart : HostTest() {

    @Test
    fun start() {
        val host = startHost(System.getProperty("host.project")?.takeIf { it.isNotBlank() } ?: "S1")
        println("== Host\n" + shows(host.window.decorView).joinToString("\n"))
        waitFor("the SDK to start the study or refuse it") { host.events.isNotEmpty() }
        if ("studyStarted" in host.events || "studyView show" in host.events) {
            val sdk = startNext(ZalviriaActivity::class.java).get()
            idle(2)
            println("== ZalviriaActivity\n" + shows(sdk.window.decorView).joinToString("\n"))
        }
        // a by-URL study's page is loaded, but nothing shows it (README)
        host.coordinator?.stateMachine?.innerBrowserManager?.getView()?.let { println("== By-URL study page, off screen\n" + shows(it).joinToString("\n")) }
        // the logs go out in batches every 5 seconds
        idle(6)
        waitFor("a log batch") { server.uploads.logEntries.isNotEmpty() }
        println("== Host events\n" + host.events.joinToString("\n"))
        println("== Stand-in requests\n" + server.requests().joinToString("\n") {
            "${it.method} /${it.project}/${it.endpoint}" + (it.body?.let { body -> " $body" } ?: "")
        })
        println("== Log entries\n" + server.uploads.logEntries.joinToString("\n") { (session, entry) ->
            "log/$session ${entry["ec"]} ${entry["m"]}"
        })
    }

    /** Runs the main looper's clock on by that many seconds, in step with the SDK's threads. */
    private fun idle(seconds: Long) = repeat(seconds.toInt() * 10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(100)
    }

    /** The texts shown, and each web view's page (as its text) or address. */
    private fun shows(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is WebView -> shadowOf(view).let { web ->
            listOfNotNull((web.lastLoadDataWithBaseURL?.data ?: web.lastLoadData?.data)?.let { "[web page] " + Jsoup.parse(it).body().children().eachText().joinToString(" | ") },
                web.lastLoadedUrl?.let { "[web page] $it" })
        }
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { shows(view.getChildAt(it)) }
        else -> emptyList()
    }
}
