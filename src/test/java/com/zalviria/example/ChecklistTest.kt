package com.zalviria.example

import android.view.KeyEvent
import android.widget.TextView
import com.zalviria.sdk.template.ShowcaseActivity
import com.zalviria.sdk.template.TemplateView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class ChecklistTest : HostTest() {

    /** S18: the showcase shows the template views one after another on the volume keys. */
    @Test
    fun showcaseShowsEachTemplateView() {
        val showcase = Robolectric.buildActivity(ShowcaseActivity::class.java).setup().get()
        val template = showcase.window.decorView.descendants().filterIsInstance<TemplateView>().single()
        val shown = (0..16).map {
            if (it > 0) showcase.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP))
            val title = template.getChildAt(0).descendants().filterIsInstance<TextView>().first().text
            template.viewContent.javaClass.simpleName + ": " + title
        }
        assertEquals(listOf("CheckOkView: All set", "CheckPermissionsView: Permissions", "CheckPermissionsView: Permissions",
            "CheckPermissionsView: Permissions", "CheckRefishView: Microphone and camera denied", "CheckRefishView: Camera denied",
            "CheckRefishView: Microphone denied", "CheckWelcomeView: Welcome", "UploadingView: Uploading", "UploadingView: Uploading",
            "UploadingView: Done", "ResultsLostView: Results lost", "CheckTutorialView: Tutorial", "CheckMediaView: Microphone check",
            "CheckMediaErrorView: We could not hear you", "CheckStorageErrorView: Not enough space", "SpinnerView: Not enough space"), shown)
    }
}

/** The view and all views under it. */
fun android.view.View.descendants(): List<android.view.View> =
    listOf(this) + ((this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).descendants() } } ?: emptyList())
