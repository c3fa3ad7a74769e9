package com.zalviria.example

import android.Manifest
import android.hardware.Camera
import android.media.CamcorderProfile
import android.media.MediaRecorder
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.zalviria.sdk.presentation.ZalviriaActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamcorderProfile
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowEnvironment

class RecordingTest : HostTest() {

    private fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { webView(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    /** The participant taps the page's Next: the page sends its command URL. */
    private fun tapNext(study: ZalviriaActivity) {
        var page: WebView? = null
        waitFor("the study page") { page = webView(study.window.decorView); page != null }
        shadowOf(page!!).webViewClient.shouldOverrideUrlLoading(page!!, "command://sdk/nextState?0=[]")
    }

    // S7 screen recording, S8 face time, S12 upload bar and finish: R1's task records the screen and
    // the camera until its time limit; the first upload is refused once and retried by the queue.
    @Test
    fun recordedTaskUploadsFramesAndFaceTimeThenFinishes() {
        // the device: a front camera with a low-quality profile, storage, camera and microphone allowed
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT })
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_LOW, ShadowCamcorderProfile.createProfile(0, CamcorderProfile.QUALITY_LOW,
            MediaRecorder.OutputFormat.MPEG_4, MediaRecorder.VideoEncoder.H264, 500000, 15, 320, 240, MediaRecorder.AudioEncoder.AAC, 64000, 44100, 1))
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        server.uploads.unavailableUploads.set(1)

        val host = startHost("R1")
        waitFor("study start") { "studyStarted" in host.events }
        tapNext(startNext(ZalviriaActivity::class.java).get())
        waitFor("the task's time limit", 40) { "navigationTaskEnd" in host.events }
        // the upload bar comes up in the SDK's activity again
        startNext(ZalviriaActivity::class.java)
        waitFor("the study's end", 30) { server.requests().any { (it.body as? Map<*, *>)?.get("operation") == "FINISH_STUDY" } }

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
}
