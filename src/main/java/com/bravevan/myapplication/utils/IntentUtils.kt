/*
 * Builds Android intents and URIs from link strings, turning a mailto link into a send intent with
 * recipient, subject and body extras.
 */
package com.bravevan.myapplication.utils

import android.content.Intent
import android.net.MailTo
import android.net.Uri

object IntentUtils {
    const val PARAM_3A = "%3A"
    const val PARAM_COLON = ":"

    const val TEL = "tel:"

    const val MAIL_TO = "mailto:"
    const val HTTP = "http://"
    const val HTTPS = "https://"

    const val MIME_TYPE_PLAIN_TEXT = "plain/text"

    fun composeEmailIntent(url: String): Intent {
        // The first MAIL_TO.length characters are dropped and MAIL_TO is put back in their place,
        // so a url shorter than that throws. Every colon after it becomes %3A before MailTo.parse
        // reads it.
        val mailTo = MailTo.parse(
            MAIL_TO + url.substring(MAIL_TO.length, url.length).replace(PARAM_COLON, PARAM_3A)
        )
        return Intent(Intent.ACTION_SEND)
            .setType(MIME_TYPE_PLAIN_TEXT)
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(mailTo.to))
            .putExtra(Intent.EXTRA_SUBJECT, mailTo.subject)
            .putExtra(Intent.EXTRA_TEXT, mailTo.body)
    }

    fun composeUri(url: String?): Uri = Uri.parse(url)
}
