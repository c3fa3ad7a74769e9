/*
 * Builds a share intent that opens the system chooser for sending feedback email, with the
 * recipient, subject and a body naming the app version already filled in.
 */
package com.bravevan.myapplication.app

import android.content.Intent
import com.bravevan.core.user.AppService

class AppServiceImpl : AppService {
    /**
     * This is mutable, so callers can change the recipient, and each shareIntent call reads its
     * current value.
     */
    var feedbackAddress = "feedback@news.example"


    override fun shareIntent(): Intent {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/email"
        // EXTRA_EMAIL takes a String array, so the single address is wrapped in one.
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(feedbackAddress))
        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback on news.example")
        intent.putExtra(Intent.EXTRA_TEXT, "\n\nUsing Campus Version: 4.1.4")
        return Intent.createChooser(intent, "News.example: News App Feedback")
    }
}
