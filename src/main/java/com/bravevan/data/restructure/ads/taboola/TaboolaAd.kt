/*
 * Configures a Taboola widget for the space below an article with fixed publisher, placement and
 * layout values plus the caller's page URL, then starts its content fetch before returning it, so
 * callers get a widget that is already loading.
 */
package com.bravevan.data.restructure.ads.taboola

import android.content.Context
import com.bravevan.articles.utils.isDarkThemeOn
import com.taboola.android.TaboolaWidget

class TaboolaAd(private val context: Context) {
    fun buildBelowArticleWidget(pageUrl: String): TaboolaWidget {

        val taboolaWidget = TaboolaWidget(context)
        taboolaWidget
                .setPublisher("your-taboola-publisher-id")
                .setPageType("article")
                .setPageUrl(pageUrl)
                .setPlacement("App Below Article Thumbnails")
                .setMode("alternating-thumbnails-a")
                .setTargetType("mix")
                .setInterceptScroll(true)


        val map: MutableMap<String, Any> = HashMap()
        map["enableHorizontalScroll"] = "true"
        map["useOnlineTemplate"] = "true"

        // darkMode is stored as a Boolean, unlike the two string flags above, and follows the
        // theme of the widget's own context.
        if (isDarkThemeOn(taboolaWidget.context)) {
            map["darkMode"] = true
        } else {
            map["darkMode"] = false
        }

        taboolaWidget.setExtraProperties(map)

        taboolaWidget.fetchContent()

        return taboolaWidget
    }
}
