package com.bravevan.myapplication.app

import android.content.Intent
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppServiceImplTest {

    @Test
    fun feedbackMailGoesThroughAChooserToTheFeedbackAddress() {
        val chooser = AppServiceImpl().shareIntent()

        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertArrayEquals(arrayOf("feedback@news.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("\n\nUsing Campus Version: 4.1.4", mail.getStringExtra(Intent.EXTRA_TEXT))
    }
}
