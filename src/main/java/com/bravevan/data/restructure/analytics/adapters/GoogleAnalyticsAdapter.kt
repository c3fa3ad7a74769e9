/*
 * Reports screen views and events to Google Analytics through one Tracker that init creates, so
 * init must run first; until then each safe call on tracker is skipped and nothing is sent.
 * Screen-view methods start from convertCommonDataContainer, which fills the date, day-type and
 * affiliate dimensions and sets the user id on the tracker. They then add a page type and set the
 * tracker's screen name from the base URL captured in init. Event methods send
 * category/action/label hits with no custom dimensions, and several clear the screen name after
 * sending.
 */
package com.bravevan.data.restructure.analytics.adapters

import android.app.Activity
import android.content.Context
import com.bravevan.data.restructure.analytics.AnalyticsAdapter
import com.bravevan.data.restructure.analytics.PageType
import com.bravevan.data.restructure.prefs.Prefs
import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.data.restructure.utils.DeviceConfigurationUtils
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders.EventBuilder
import com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder
import com.google.android.gms.analytics.Tracker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class GoogleAnalyticsAdapter(
        val context: Context,
        val prefs: Prefs,
        private val deviceConfigurationUtils: DeviceConfigurationUtils
) : AnalyticsAdapter {
    /**
     * These fields stay null until init assigns them, and every send goes through tracker.
     */
    private var analytics: GoogleAnalytics? = null
    private var tracker: Tracker? = null
    private var baseUrl: String? = null
    private var deviceType: String? = null
    private var trackingKey: String? = null
    /**
     * Used as the last segment of the base URL and as the affiliate dimension on every screen
     * view.
     */
    private var affiliate = "news.example"
    override fun init(isDebug: Boolean) {
        // The base URL is captured once here, so a later change in tablet detection does not
        // affect screen names.
        baseUrl = baseURL
        deviceType = deviceConfigurationUtils.deviceType()
        trackingKey = "UA-00000000-0"

        analytics = GoogleAnalytics.getInstance(context)
        tracker = analytics?.newTracker(trackingKey)
        // In dry-run mode Google Analytics builds hits but does not dispatch them, so debug builds
        // report nothing.
        analytics?.setDryRun(isDebug)
    }

    /**
     * The getter recomputes on each read, choosing the tablet or phone segment from
     * DeviceConfigurationUtils and ending with affiliate.
     */
    private val baseURL: String
        private get() = "http://teamapp.rskf." + (if (deviceConfigurationUtils.isTabletDevice) "tablet" else "phone") + "." + affiliate

    /**
     * Returns a fresh builder on each call, so dimensions from one screen view never leak into the
     * next.
     */
    private fun convertCommonDataContainer(): ScreenViewBuilder {
        val screenViewBuilder = ScreenViewBuilder()
        // Both formats use the current time in the default locale, for example "3:05 PM" and
        // "Saturday".
        screenViewBuilder.setCustomDimension(DIM_HOUR_OF_DAY, SimpleDateFormat("h:mm a").format(Date()))
        screenViewBuilder.setCustomDimension(DIM_BLOG_DAY_OF_WEEK, SimpleDateFormat("EEEE").format(Date()))
        screenViewBuilder.setCustomDimension(DIM_DAY_TYPE, dayType())
        screenViewBuilder.setCustomDimension(DIM_AFFILIATE, affiliate)
        // The uid goes on the tracker itself rather than on this builder, so it stays attached to
        // every later hit, events included, once a non-empty uid has been seen.
        if (prefs.uid != null && !prefs.uid.isNullOrEmpty()) {
            if (tracker != null) tracker!!.set("&uid", prefs.uid)
        }
        return screenViewBuilder
    }

    /**
     * Saturday or Sunday in the device's calendar gives "Weekend"; every other day gives
     * "Weekday".
     */
    private fun dayType(): String {
        val cal = Calendar.getInstance()
        return if (cal[Calendar.DAY_OF_WEEK] == Calendar.SATURDAY || cal[Calendar.DAY_OF_WEEK] == Calendar.SUNDAY) "Weekend" else "Weekday"
    }

    override fun articleViewed(item: StoryItem, activity: Activity, behindPaywall:Boolean) {
        val screenViewBuilder = convertCommonDataContainer()
        // A story behind the paywall is reported as the wall page type instead of the article page
        // type.
        screenViewBuilder.setCustomDimension(DIM_PAGE_TYPE, if (behindPaywall) PageType.APP_WALL.pageName else PageType.APP_ARTICLE.pageName)
        screenViewBuilder.setCustomDimension(DIM_ID, item.id)
        screenViewBuilder.setCustomDimension(DIM_TITLE, item.headlines?.basic)
        screenViewBuilder.setCustomDimension(DIM_AUTHOR, item.creditsIds)
        // Null tag texts become empty entries, so tags "a", null and "b" give "a;;b".
        screenViewBuilder.setCustomDimension(DIM_TAGS, item.taxonomy?.tags?.joinToString(";") { it.text ?: "" })
        if (item.websiteUrl != null) {
            screenViewBuilder.setCustomDimension(DIM_BLOG_NAME, item.websiteUrl)
        } else {
            screenViewBuilder.setCustomDimension(DIM_BLOG_NAME, "InvalidURL")
        }
        // Each section writes the same dimension index, so only the last section's site section is
        // sent.
        item.taxonomy?.sections?.forEach {
            screenViewBuilder.setCustomDimension(DIM_SECTION, it.additionalPropertiesRemote?.originalRemote?.remoteSite?.siteSection)
        }
        tracker?.screenName = baseUrl + item.websiteUrl
        tracker?.send(screenViewBuilder.build())
    }

    override fun homePageViewed(activity: Activity) {
        val screenViewBuilder = convertCommonDataContainer()
        screenViewBuilder.setCustomDimension(DIM_PAGE_TYPE, PageType.APP_HOME.pageName)
        tracker?.screenName = baseUrl.toString()
        tracker?.send(screenViewBuilder.build())
    }

    override fun latestViewed(activity: Activity) {
        val screenViewBuilder = convertCommonDataContainer()
        screenViewBuilder.setCustomDimension(DIM_PAGE_TYPE, PageType.APP_INDEX.pageName)
        // The suffix is appended with no separator, straight after the base URL.
        tracker?.screenName = baseUrl + "meta-latest"
        tracker?.send(screenViewBuilder.build())
    }

    override fun offerShown(activity: Activity) {
        // Events skip convertCommonDataContainer, so they carry only the tracker's current screen
        // name and uid.
        val eventBuilder = EventBuilder().setCategory("payment").setAction("subscriptions_offered").setLabel("offer-shown")
        val event = eventBuilder.build()
        tracker?.send(event)
    }

    override fun paywallShown(activity: Activity) {
        val eventBuilder = EventBuilder().setCategory("block").setAction("stop").setLabel("wall-shown")
        val event = eventBuilder.build()
        tracker?.send(event)
    }

    override fun sectionViewed(sectionName: String, activity: Activity) {
        val screenViewBuilder = convertCommonDataContainer()
        screenViewBuilder.setCustomDimension(DIM_PAGE_TYPE, PageType.APP_INDEX.pageName)
        // The section name is lowercased in the default locale and appended directly, so "Sports"
        // becomes the base URL followed by "sports".
        if (tracker != null) tracker!!.setScreenName(
                baseUrl + sectionName.lowercase(Locale.getDefault())
        )
        tracker?.send(screenViewBuilder.build())
    }

    override fun userLoggedIn(activity: Activity) {
        val eventBuilder = EventBuilder().setCategory("payment").setAction("loginSuccess").setLabel("userLoggedIn")
        val event = eventBuilder.build()
        tracker?.send(event)
    }

    override fun loginShown(activity: Activity) {
        val eventBuilder = EventBuilder().setCategory("payment").setAction("login_offered").setLabel("Login-shown")
        val event = eventBuilder.build()
        tracker?.send(event)
    }

    override fun checkoutCancelled(activity: Activity) {
        val eventBuilder = EventBuilder().setCategory("payment").setAction("abandon").setLabel("closeTerm")
        val event = eventBuilder.build()
        tracker?.send(event)
        // Clearing the screen name keeps later hits from being attributed to the screen shown
        // before checkout.
        tracker?.screenName = null
    }

    override fun checkoutComplete(activity: Activity) {
        val eventBuilder = EventBuilder().setCategory("payment").setAction("completed").setLabel("checkout-complete")
        val event = eventBuilder.build()
        tracker?.send(event)
        tracker?.screenName = null
    }

    override fun checkoutStarted(activity: Activity) {
        val eventBuilder = EventBuilder().setCategory("payment").setAction("checkout").setLabel("checkout-complete")
        val event = eventBuilder.build()
        tracker?.send(event)
        tracker?.screenName = null
    }

    override fun articlesSearched(activity: Activity, date: Date) {
        val screenViewBuilder = convertCommonDataContainer()
        screenViewBuilder.setCustomDimension(DIM_PAGE_TYPE, PageType.APP_SEARCH.pageName)
        // The search page shares the bare base URL as its screen name with the home page, and only
        // the page-type dimension tells them apart.
        tracker?.screenName = baseUrl
        tracker?.send(screenViewBuilder.build())
    }

    override fun offerSelected(activity: Activity) {
        val eventBuilder = EventBuilder().setCategory("payment").setAction("subscription_selected").setLabel("offer-started")
        val event = eventBuilder.build()
        tracker?.send(event)
        tracker?.screenName = null
    }

    override fun adVisible(date: Date) {
        val eventBuilder = EventBuilder().setLabel("taboola_feed").setCategory("ad").setAction("opportunity")
        val event = eventBuilder.build()
        tracker?.send(event)
        tracker?.screenName = null
    }

    /**
     * Nothing to release; the tracker belongs to the shared GoogleAnalytics instance.
     */
    override fun destroy() {}

    companion object {
        private const val TAG = "GoogleAnalyticsManager"
        /**
         * Custom dimension indices; each must match the slot set up for that dimension in the
         * Analytics property, or values are recorded under the wrong dimension.
         */
        private const val DIM_HOUR_OF_DAY = 11
        private const val DIM_BLOG_DAY_OF_WEEK = 12
        private const val DIM_DAY_TYPE = 13
        private const val DIM_ID = 23
        private const val DIM_BLOG_NAME = 25
        private const val DIM_PAGE_TYPE = 30
        private const val DIM_REGION = 33
        private const val DIM_TITLE = 3
        private const val DIM_AUTHOR = 28
        private const val DIM_TAGS = 21
        private const val DIM_AFFILIATE = 20
        private const val DIM_BLOG_CATEGORIES = 32
        private const val DIM_SECTION = 54
        private const val DIM_BLOG_ID = 37
    }
}
