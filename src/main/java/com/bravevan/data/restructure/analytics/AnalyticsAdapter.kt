/*
 * Declares the event callbacks that Analytics forwards to each registered adapter: page and screen
 * views, login, paywall and offer displays, checkout steps, ad visibility and searches, plus init
 * and destroy lifecycle calls. Implementations may leave any method empty, as
 * BlueConicAnalyticsAdapter does for several.
 */
package com.bravevan.data.restructure.analytics

import android.app.Activity
import com.bravevan.data.restructure.ui.stories.StoryItem
import java.util.Date

interface AnalyticsAdapter {

    fun articleViewed(item: StoryItem, activity: Activity, behindPaywall: Boolean)
    fun homePageViewed(activity: Activity)
    fun offerShown(activity: Activity)
    fun paywallShown(activity: Activity)
    fun sectionViewed(sectionName: String, activity: Activity)
    fun userLoggedIn(activity: Activity)
    fun loginShown(activity: Activity)
    fun destroy()
    fun init(isDebug: Boolean)
    fun adVisible(date: Date)
    fun articlesSearched(activity: Activity, date: Date)
    fun offerSelected(activity: Activity)
    fun checkoutCancelled(activity: Activity)
    fun checkoutComplete(activity: Activity)
    fun checkoutStarted(activity: Activity)
    fun latestViewed(activity: Activity)
}
