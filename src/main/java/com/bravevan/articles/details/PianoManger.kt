/*
 * Declares one call that reports an article URL, app name and tags.
 */
package com.bravevan.articles.details

interface PianoManger {
    fun trackMeter(articleUrl: String, appName: String, tags: List<String>)
}
