package com.bravevan.core.view.error

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.bravevan.core.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ErrorViewTest {

    @Test
    fun retryHidesTheErrorAndRunsTheScreensRetry() {
        val errorView = ErrorView(RuntimeEnvironment.getApplication())
        var retried = false
        errorView.setTitle("No internet connection")
        errorView.setOnRetryClicked { retried = true }

        assertEquals("No internet connection",
            errorView.findViewById<TextView>(R.id.text_view_title)!!.text.toString())
        errorView.findViewById<Button>(R.id.button_retry)!!.performClick()

        assertTrue(retried)
        assertEquals(View.GONE, errorView.visibility)
    }
}
