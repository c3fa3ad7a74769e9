/*
 * Finds an article's notification id by downloading the article page with Jsoup and
 * regex-searching the combined HTML of its script tags for an "entry_id" value that starts with
 * "arc-". The prefix and quotes are stripped from the first match, and the result, or null when
 * nothing matches, is passed to the listener. The fetch blocks the calling thread, and a failed
 * fetch throws before the listener runs.
 */
package com.bravevan.data.restructure.repository

import java.util.regex.Matcher
import java.util.regex.Pattern
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

class NotificationRepository {
    fun fetchArticleNotificationId(articleUrl: String, listener: (String?) -> Unit) {
        var notificationId: String? = null

        val document: Document = Jsoup.connect(articleUrl).get()
        val pattern = "\"entry_id\": \"arc-.*?([a-z-A-z-0-9])\"" // regex for matching notification id / arc id
        val matcher: Matcher = Pattern.compile(pattern).matcher(document.getElementsByTag("script").html())

        if (matcher.find()) {
            // The full match includes the key and quotes, so both replaces are needed. For
            // example, "entry_id": "arc-abc123" becomes abc123.
            notificationId = matcher.group()
                .toString()
                .replace("\"entry_id\": \"arc-", "")
                .replace("\"", "")
        }

        listener(notificationId)
    }
}
