package com.bravevan.myapplication.fragments.viewmodel

import android.app.Activity
import android.content.Intent
import com.bravevan.articles.details.PianoManger
import com.bravevan.core.bus.NotificationsBus
import com.bravevan.myapplication.utils.Router
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewViewModelTest {

    @Test
    fun mailToLinkOpensTheMailIntent() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val pianoManger = object : PianoManger {
            override fun trackMeter(articleUrl: String, appName: String, tags: List<String>) {}
        }
        val viewModel = WebViewViewModel(pianoManger, Router(), NotificationsBus())

        viewModel.handelWebViewClick("mailto:help@news.example?subject=Delivery", activity)

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, intent.action)
        assertArrayEquals(arrayOf("help@news.example"), intent.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("Delivery", intent.getStringExtra(Intent.EXTRA_SUBJECT))
    }
}
