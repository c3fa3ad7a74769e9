package com.zalviria.example

import android.net.Uri
import android.view.View
import android.webkit.WebView
import com.zalviria.sdk.browser.InnerBrowserView
import com.zalviria.sdk.intercept.InterceptView
import com.zalviria.sdk.presentation.ZalviriaActivity
import com.zalviria.stubs.studyapi.StudyApiServer
import android.app.AlertDialog
import android.content.Intent
import android.util.Base64
import com.zalviria.sdk.facade.ZalviriaSDK
import com.zalviria.sdk.intercept.custom.IInterceptCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

class StudyFlowTest : HostTest() {

    private inline fun <reified T : View> find(activity: android.app.Activity): T? =
        views(activity.window.decorView).filterIsInstance<T>().firstOrNull()

    private fun welcome(project: String): Pair<ExampleHostActivity, ZalviriaActivity> {
        val host = startHost(project)
        val study = startNext(ZalviriaActivity::class.java).get()
        waitFor("the welcome intercept") { find<InterceptView>(study) != null }
        return host to study
    }

    private fun accept(study: ZalviriaActivity): InnerBrowserView {
        tap(find<InterceptView>(study)!!.getChildAt(0) as WebView, "command://yes")
        waitFor("the study page") { find<InnerBrowserView>(study) != null }
        return find<InnerBrowserView>(study)!!
    }

    private fun next(page: WebView, answers: String = "[]") = tap(page, "command://sdk/nextState?0=" + Uri.encode(answers))

    /** The session id the SDK's study-flow operations carry. */
    private fun session() = (server.requests().last { it.endpoint == "flow" }.body as Map<*, *>)["sessionId"] as String

    /** Accepts the intercept and goes through the welcome page and the questionnaire (answered). */
    private fun toFinalPage(study: ZalviriaActivity): InnerBrowserView {
        val page = accept(study)
        next(page)
        waitFor("the questionnaire") { page.url.orEmpty().contains("How often") }
        next(page, """[{"id":"q1","value":"Daily"}]""")
        waitFor("the final page") { find<InnerBrowserView>(study)?.url.orEmpty().contains("Thank you") }
        return page
    }

    // S1: a tag passes validation and the welcome intercept shows
    @Test
    fun initShowsWelcomeIntercept() {
        val (host, study) = welcome("S1")
        assertTrue("studyStarted" in host.events)
        val web = find<InterceptView>(study)!!.getChildAt(0) as WebView
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("Help us improve"))
    }

    // S1: a disabled study (S2) and a device the filters leave out (S3: tablets only) show nothing
    @Test
    fun disabledStudyOrFilteredDeviceIsNotValid() {
        for (project in listOf("S2", "S3")) {
            val host = startHost(project)
            waitFor("$project refused") { host.events.any { it.startsWith("deviceNotValid") } }
            assertFalse("studyStarted" in host.events)
        }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    // S3, S9, S11, S16: accepting leads through the stand-in's states; the questionnaire's submit
    // reaches it and moves to the final page, whose next ends the study
    @Test
    fun acceptLeadsToQuestionnaireAndItsSubmit() {
        val (host, study) = welcome("S1")
        val page = toFinalPage(study)
        val session = session()
        assertEquals(listOf(mapOf("id" to "q1", "value" to "Daily")), server.answers(session).last())
        next(page)
        waitFor("the end of the study") { host.events.any { it.startsWith("studyFinalized") } }
    }

    // S3: the intercept's privacy link opens the policy; declining ends the study
    @Test
    fun declineFinalizesStudy() {
        val (host, study) = welcome("S1")
        val intercept = find<InterceptView>(study)!!.getChildAt(0) as WebView
        tap(intercept, "command://privacypolicy")
        val privacy = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to server.tag("S1") + "/privacy", privacy.action to privacy.dataString)
        tap(intercept, "command://no")
        waitFor("the end of the study") { "studyFinalized completed=true" in host.events }
        assertTrue(server.requests().none { it.endpoint == "flow" })
    }

    // S3: the host's own intercept replaces the built-in one; its accept goes on to the study
    @Test
    fun customInterceptCallbackIsUsed() {
        var intercept: IInterceptCallback? = null
        ZalviriaSDK.setShowCustomInterceptCallback { intercept = it }
        startHost("S1")
        waitFor("the host's intercept") { intercept != null }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        intercept!!.accept()
        val study = startNext(ZalviriaActivity::class.java).get()
        waitFor("the study page") { find<InnerBrowserView>(study) != null }
        assertNull(find<InterceptView>(study))
    }

    private fun link(type: String): Intent {
        val tag = server.tag("S1")
        val values = "studyName=${Uri.encode(tag)}&enabled=true&studyType=$type&studyId=S1&studyVersion=3" +
            "&studyBaseUrl=${Uri.encode("$tag/study")}&baseUrl=${Uri.encode("$tag/")}" +
            "&platforms=${Uri.encode("[\"android\"]")}&sdkVersions=${Uri.encode("[\"35\"]")}&deviceTypes=${Uri.encode("[\"Android\"]")}"
        val payload = """{"wu": "${Uri.encode("$tag/study")}", "vl": "${Uri.encode(values)}", "dt": 7}"""
        val d = Base64.encodeToString(payload.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
        return Intent(Intent.ACTION_VIEW, Uri.parse("zalviria://study?d=$d"))
    }

    // S2, S9: a study link starts that study (the link carries its initial data); as a TI study its
    // initial questionnaire has a handler of its own
    @Test
    fun deepLinkStartsItsStudy() {
        Robolectric.buildActivity(ZalviriaActivity::class.java, link("ST24")).setup()
        val study = startNext(ZalviriaActivity::class.java).get()
        waitFor("the welcome intercept") { find<InterceptView>(study) != null }
        assertTrue(server.requests().none { it.endpoint.endsWith("initial.json") })
        val page = accept(study)
        next(page)
        waitFor("the questionnaire") { page.url.orEmpty().contains("How often") }
        next(page, """[{"id":"q1","value":"Daily"}]""")
        val session = session()
        waitFor("the answers") { server.answers(session).size == 2 }
        assertEquals(listOf(mapOf("id" to "q1", "value" to "Daily")), server.answers(session).last())
    }

    // S11: the page's quit asks first and then ends the study
    @Test
    fun quitTappedAsksAndEndsStudy() {
        val (host, study) = welcome("S1")
        val page = accept(study)
        next(page)
        waitFor("the questionnaire") { page.url.orEmpty().contains("How often") }
        tap(page, "command://sdk/quitTapped")
        val alert = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("Your answers so far are kept.", shadowOf(alert).message)
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor("the end of the study") { "studyFinalized completed=true" in host.events }
    }

    // S11: updateRequired holds the study on its page: the page's next no longer moves the flow
    @Test
    fun updateRequiredHoldsStudyOnPage() {
        val study = welcome("S1").second
        val page = accept(study)
        tap(page, "command://sdk/updateRequired")
        next(page)
        val until = System.currentTimeMillis() + 500
        waitFor("a while") { System.currentTimeMillis() > until }
        assertTrue(server.requests().none { it.endpoint == "flow" })
        assertNotNull(find<InnerBrowserView>(study))
    }

    // S16: a study after which the app is to be deactivated ends with the close-app alert (whose
    // button calls System.exit, so it is left untapped)
    @Test
    fun deactivateAfterStudyClosesAppAtTheEnd() {
        val link = Robolectric.buildActivity(ZalviriaActivity::class.java, link("ST21")).setup().get()
        ZalviriaSDK.deactivateAppAfterStudy(link)
        val study = startNext(ZalviriaActivity::class.java).get()
        waitFor("the welcome intercept") { find<InterceptView>(study) != null }
        val page = toFinalPage(study)
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        next(page)
        waitFor("the close-app alert") { ShadowAlertDialog.getLatestAlertDialog() != null }
        val alert = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals(ZalviriaSDK.getCloseAppAlertMessageText(), shadowOf(alert).message)
        assertEquals(ZalviriaSDK.getCloseAppButtonText(), alert.getButton(AlertDialog.BUTTON_POSITIVE).text)
    }

    // S9 error path: a submit that can't reach the stand-in asks to retry, and the retry sends it
    @Test
    fun submitAsksToRetryWhenTheServerIsGone() {
        val study = welcome("S1").second
        val page = accept(study)
        next(page)
        waitFor("the questionnaire") { page.url.orEmpty().contains("How often") }
        val port = server.port
        server.stop()
        next(page, """[{"id":"q1","value":"Daily"}]""")
        waitFor("the retry alert") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val alert = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("No connection", shadowOf(alert).title)
        server = StudyApiServer(port = port).start()
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor("the submit") { server.requests().any { it.endpoint == "flow" } }
        val session = session()
        assertEquals(listOf(listOf(mapOf("id" to "q1", "value" to "Daily"))), server.answers(session))
    }
}
