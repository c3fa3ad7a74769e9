package com.zalviria.example

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.provider.Settings
import android.util.Base64
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import com.zalviria.sdk.browser.InnerBrowserView
import com.zalviria.sdk.intercept.InterceptView
import com.zalviria.sdk.presentation.ZalviriaActivity
import com.zalviria.sdk.template.ShowcaseActivity
import com.zalviria.sdk.template.TemplateView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import java.time.Duration

class ChecklistTest : HostTest() {

    /**
     * S4: a study link (the checklist's permission checks are for studies started by URL) shows the
     * GDPR page, then the stand-in's checklist in its order: a denied permission shows the refresh
     * step, granting passes; too little space shows the storage step until there is enough; then
     * the tutorial and the ok step, and the study goes on to its final question and page.
     */
    @Test
    fun checklistRunsAfterGdprPage() {
        val tag = server.tag("C1")
        val values = "studyName=${Uri.encode(tag)}&enabled=true&studyType=ST21&studyId=C1&studyVersion=3&welcomeAccepted=true" +
            "&studyBaseUrl=${Uri.encode("$tag/study")}&baseUrl=${Uri.encode("$tag/")}&platforms=${Uri.encode("[\"android\"]")}" +
            "&sdkVersions=${Uri.encode("[\"${Build.VERSION.SDK_INT}\"]")}&deviceTypes=${Uri.encode("[\"Android\"]")}"
        val payload = """{"wu": "${Uri.encode("$tag/study")}", "vl": "${Uri.encode(values)}", "dt": 7}"""
        val link = Uri.parse("zalviria://study?d=" + Base64.encodeToString(payload.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP))
        Robolectric.buildActivity(ZalviriaActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup()
        val controller = startNext(ZalviriaActivity::class.java)
        val study = controller.get()
        waitFor("the study page") { study.find<InnerBrowserView>() != null }
        val page = study.find<InnerBrowserView>()!!
        tap(page, NEXT)
        waitFor("the GDPR page") { shadowOf(page).lastLoadedUrl.orEmpty().contains("Your data") }
        tap(page, NEXT)
        waitFor("the permissions step") { study.title() == "We need your microphone and camera" }

        study.actionButton().performClick()
        val asked = shadowOf(study).lastRequestedPermission
        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.denyPermissions(*asked.requestedPermissions)
        study.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        assertEquals("Microphone and camera denied", study.title())

        app.grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        study.actionButton().performClick()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, app.nextStartedActivity.action)
        controller.pause().resume()
        assertEquals("Free some space", study.title())
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().filesDir, 100_000, 60_000, 60_000)
        study.actionButton().performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // the tutorial's clip does not load (the player's 10 s timeout), neither when it is started
        // from its thumbnail (full-screen) nor when watched again: the step's enabled button shows
        assertEquals("Tutorial", study.title())
        for (id in listOf(432, 433)) { // the thumbnail, then "Watch again"
            study.window.decorView.findViewById<View>(id)!!.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        }
        assertTrue(study.actionButton().isShown && study.actionButton().isEnabled)
        study.actionButton().performClick()
        assertEquals("Ready", study.title())
        study.actionButton().performClick()
        // the study page's submit, then the passed checklist's; the final question, its answer and
        // then the final page are on the study page the participant saw before the checklist
        waitFor("the final question") { study.find<InnerBrowserView>() === page && page.isShown && page.url.orEmpty().contains("Was the checklist clear?") }
        tap(page, "command://sdk/nextState?0=" + Uri.encode("""[{"id":"q1","value":"Yes"}]"""))
        waitFor("the final page") { study.find<InnerBrowserView>() === page && page.isShown && page.url.orEmpty().contains("Thank you") }
        val flow = server.requests().filter { it.endpoint == "flow" }.map { it.body as Map<*, *> }
        assertEquals(listOf(mapOf("id" to "q1", "value" to "Yes")), server.answers(flow.last()["sessionId"] as String).last())
    }

    /** S18: the showcase shows the template views one after another on the volume keys. */
    @Test
    fun showcaseShowsEachTemplateView() {
        val showcase = Robolectric.buildActivity(ShowcaseActivity::class.java).setup().get()
        val shown = (0..16).map {
            if (it > 0) showcase.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP))
            (showcase.find<TemplateView>()!!.getChildAt(1) as ViewGroup).getChildAt(0).javaClass.simpleName + ": " + showcase.title()
        }
        assertEquals(listOf("CheckOkView: All set", "CheckPermissionsView: Permissions", "CheckPermissionsView: Permissions",
            "CheckPermissionsView: Permissions", "CheckRefishView: Microphone and camera denied", "CheckRefishView: Camera denied",
            "CheckRefishView: Microphone denied", "CheckWelcomeView: Welcome", "UploadingView: Uploading", "UploadingView: Uploading",
            "UploadingView: Done", "ResultsLostView: Results lost", "CheckTutorialView: Tutorial", "CheckMediaView: Microphone check",
            "CheckMediaErrorView: We could not hear you", "CheckStorageErrorView: Not enough space", "SpinnerView: Not enough space"), shown)
    }

    private companion object {
        const val NEXT = "command://sdk/nextState?0=%5B%5D"

        fun View.descendants(): List<View> =
            listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).descendants() } } ?: emptyList())

        inline fun <reified T : View> Activity.find(): T? = window.decorView.descendants().filterIsInstance<T>().firstOrNull()

        /** The template's navigation title. */
        fun Activity.title(): String? =
            find<TemplateView>()?.getChildAt(0)?.descendants()?.filterIsInstance<TextView>()?.first()?.text?.toString()

        fun Activity.actionButton(): Button = find<TemplateView>()!!.descendants().filterIsInstance<Button>().last()
    }
}
