package com.zalviria.example

import android.Manifest
import android.app.AlertDialog
import android.hardware.Camera
import android.media.CamcorderProfile
import android.media.MediaRecorder
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.zalviria.sdk.ResourceIds.ViewIds
import com.zalviria.sdk.presentation.ZalviriaActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowCamcorderProfile
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowEnvironment

class RecordingTest : HostTest() {

    private fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { webView(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    private var page: WebView? = null

    /** The participant taps the page's Next (or the page goes on by itself): it sends its command URL. */
    private fun tapNext(study: ZalviriaActivity) {
        waitFor("the study page") { page = page ?: webView(study.window.decorView); page != null }
        shadowOf(page!!).webViewClient.shouldOverrideUrlLoading(page!!, "command://sdk/nextState?0=[]")
    }

    private fun click(study: ZalviriaActivity, id: Int) {
        var view: View? = null
        waitFor("view $id") { view = study.window.decorView.findViewById(id); view?.isShown == true && view!!.isEnabled }
        view!!.performClick()
    }

    /** Taps record, then stop once the count-down is over (the button is enabled again while recording). */
    private fun record(study: ZalviriaActivity) {
        click(study, ViewIds.button_question_record_next_action)
        Thread.sleep(100)
        click(study, ViewIds.button_question_record_next_action)
    }

    /** The device: a front camera with a low-quality profile, storage, camera and microphone allowed. */
    private fun useDevice() {
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT })
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_LOW, ShadowCamcorderProfile.createProfile(0, CamcorderProfile.QUALITY_LOW,
            MediaRecorder.OutputFormat.MPEG_4, MediaRecorder.VideoEncoder.H264, 500000, 15, 320, 240, MediaRecorder.AudioEncoder.AAC, 64000, 44100, 1))
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }

    private fun submitted() = server.requests().count { (it.body as? Map<*, *>)?.get("operation") == "SUBMIT_QUESTIONNAIRE" }

    private fun finished() = server.requests().any { (it.body as? Map<*, *>)?.get("operation") == "FINISH_STUDY" }

    /** R1's recorded task runs until its time limit; returns the SDK's activity again, which shows the upload bar. */
    private fun runRecordedTask(): ZalviriaActivity {
        val host = startHost("R1")
        waitFor("study start") { "studyStarted" in host.events }
        tapNext(startNext(ZalviriaActivity::class.java).get())
        waitFor("the task's time limit", 40) { "navigationTaskEnd" in host.events }
        return startNext(ZalviriaActivity::class.java).get()
    }

    private fun shownText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { shownText(view.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    // S12 error path: while the stand-in refuses uploads the upload bar shows its error and does not
    // finish the study; its Retry sends the queue's items again, and then the study finishes.
    @Test
    fun uploadBarRetriesFailedUploads() {
        useDevice()
        server.uploads.unavailableUploads.set(1000)
        val study = runRecordedTask()
        var retry: View? = null
        waitFor("the upload error") { retry = shownText(study.window.decorView, "Retry"); retry != null }
        assertFalse(finished())
        server.uploads.unavailableUploads.set(0)
        retry!!.performClick()
        waitFor("the study's end", 30) { finished() }
        assertTrue(server.uploads.framePosts.isNotEmpty() && server.uploads.faceTimeSegments.size == 1)
    }

    // S12: the upload error's second button drops the upload: after its alert the upload stops
    @Test
    fun uploadBarDropStopsTheUpload() {
        useDevice()
        server.uploads.unavailableUploads.set(1000)
        val study = runRecordedTask()
        var drop: View? = null
        waitFor("the upload error") { drop = shownText(study.window.decorView, "Quit"); drop != null }
        drop!!.performClick()
        val alert = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("Your results will be lost", shadowOf(alert).message)
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor("the stopped upload") { shownText(study.window.decorView, "Upload stopped") != null }
    }

    // S7 screen recording, S8 face time, S12 upload bar and finish: R1's task records the screen and
    // the camera until its time limit; the first upload is refused once and retried by the queue.
    @Test
    fun recordedTaskUploadsFramesAndFaceTimeThenFinishes() {
        useDevice()
        server.uploads.unavailableUploads.set(1)

        runRecordedTask()
        waitFor("the study's end", 30) { finished() }

        val posts = server.uploads.framePosts.sortedBy { (it["post"] as String).toInt() }
        assertEquals(posts.indices.map { "$it" }, posts.map { it["post"] })
        assertEquals("1", posts.last()["theend"])
        @Suppress("UNCHECKED_CAST")
        val images = posts.flatMap { (it["file"] as Map<String, Any?>)["images"] as List<String> }
        assertTrue(images.isNotEmpty() && images.all { it.startsWith("data:image/jpeg;base64,") })
        val segment = server.uploads.faceTimeSegments.single()
        assertEquals("sr-R1-1", segment.fields["sr-id"])
        assertTrue(segment.files.keys == setOf("video[]"))
    }

    // S10 video question: V1's first question is skipped, the second recorded, recorded again and
    // uploaded; each answer moves the study on.
    @Test
    fun videoQuestionSkipsRecordsAgainAndUploads() {
        useDevice()
        val host = startHost("V1")
        waitFor("study start") { "studyStarted" in host.events }
        val study = startNext(ZalviriaActivity::class.java).get()
        tapNext(study)
        click(study, ViewIds.button_question_skip)
        tapNext(study)
        waitFor("the second question") { submitted() == 2 }
        record(study)
        click(study, ViewIds.container_question_record_again)
        // the count-down of the second take: stop waits for the recording
        assertFalse(study.window.decorView.findViewById<View>(ViewIds.button_question_record_next_action)!!.isEnabled)
        click(study, ViewIds.button_question_record_next_action)
        assertTrue(server.uploads.videoAnswers.isEmpty())
        click(study, ViewIds.button_question_record_next_action)
        waitFor("the answer's upload") { server.uploads.videoAnswers.isNotEmpty() }
        tapNext(study)
        waitFor("the study's end") { submitted() == 3 }

        val answer = server.uploads.videoAnswers.single()
        assertEquals("12", answer.fields["questionID"])
        assertEquals(listOf("7", "101", "4242"), listOf("clientid", "studyid", "participantid").map { answer.fields[it] }) // V1's ids
        assertEquals(setOf("video[]"), answer.files.keys)
    }
}
