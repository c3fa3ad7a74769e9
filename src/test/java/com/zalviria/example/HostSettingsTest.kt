package com.zalviria.example

import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.zalviria.sdk.browser.InnerBrowserView
import com.zalviria.sdk.intercept.InterceptView
import com.zalviria.sdk.presentation.ZalviriaActivity
import com.zalviria.sdk.facade.ZalviriaSDK
import com.zalviria.sdk.log.LOG_LEVEL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The host's settings and the SDK's log upload, from the example host. */
class HostSettingsTest : HostTest() {

    private fun started(host: ExampleHostActivity) = waitFor("the study to start") { "studyStarted" in host.events }

    /** Forgets the facade's coordinator, as a new start of the host app would. */
    private fun resetSdk() =
        ZalviriaSDK::class.java.getDeclaredField("sCoordinatorInit").apply { isAccessible = true }.set(null, null)

    /**
     * S17: the host shows the SDK's info, hears the study start, its debug level lets verbose logs
     * out, and its custom variable goes with the study page's address.
     */
    @Test
    fun hostSettingsS17() {
        val host = startHost("S1")
        started(host)
        assertTrue((host.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as TextView)
            .text.startsWith("Version: 19.4.1.2"))
        assertTrue(ShadowLog.getLogs().any { it.type == Log.VERBOSE && it.tag == "UZCoordinator" && "Validation tests passed" in it.msg })
        val study = startNext(ZalviriaActivity::class.java).get()
        waitFor("the welcome intercept") { views(study.window.decorView).any { it is InterceptView } }
        val intercept = views(study.window.decorView).first { it is InterceptView } as InterceptView
        val web = intercept.getChildAt(0) as WebView
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "command://yes")
        waitFor("the study page") { views(study.window.decorView).any { it is InnerBrowserView } }
        val page = views(study.window.decorView).first { it is InnerBrowserView } as WebView
        assertTrue(shadowOf(page).lastLoadedUrl.endsWith("/S1/study?sdkv=19.4.1.2&sdkos=android&host=example"))
    }

    /**
     * S13: the SDK's entries of INFO and above go in batches to {tag}/log/<session>, whatever the
     * console level; a setting made while the study runs (block record) is logged too.
     */
    @Test
    fun logUploadS13() {
        val host = startHost("S1")
        started(host)
        ZalviriaSDK.setDebugLevel(LOG_LEVEL.WARNING)
        ZalviriaSDK.blockRecord(true)
        ZalviriaSDK.blockRecord(false)
        // batches leave every 5 seconds of the main looper's clock
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        waitFor("the log batch") { server.uploads.logEntries.any { it.second["ec"] == "L03E005" } }
        val entries = server.uploads.logEntries
        assertEquals(1, entries.map { it.first }.distinct().size)
        val codes = entries.map { it.second["ec"] }
        assertTrue(codes.containsAll(listOf("L00E006", "L00E020", "L03E004")))
        assertFalse("L00E012" in codes) // verbose
        // the client, study and participant ids of S1's resources
        assertEquals(listOf(7.0, 101.0, 4242.0), entries.last { it.second["ec"] == "L03E005" }.second.let { listOf(it["cc"], it["cs"], it["cu"]) })
        // WARNING keeps the INFO entries out of logcat
        assertFalse(ShadowLog.getLogs().any { "Block record: ON" in it.msg })
    }

    /** S17: a started study's cookie refuses the device the study again until the host clears the expiration data. */
    @Test
    fun clearExpirationData() {
        started(startHost("S1"))
        resetSdk()
        val again = startHost("S1")
        waitFor("the SDK's answer") { again.events.isNotEmpty() }
        assertTrue(again.events.single().startsWith("deviceNotValid CookieFilter: UZ_COOKIE"))
        ZalviriaSDK.clearExpirationData()
        started(startHost("S1"))
    }
}
