/*
 * Fans each analytics event out to a list of adapters assembled through a builder. Every public
 * method forwards its arguments unchanged to the matching AnalyticsAdapter method on each adapter
 * in the order they were added, with no filtering or error handling, so an exception from one
 * adapter stops the later ones from receiving that event. With no adapters added, every call does
 * nothing.
 */
package com.bravevan.data.restructure.analytics

import android.app.Activity
import com.bravevan.data.restructure.ui.stories.StoryItem
import java.util.Date

/**
 * The constructor is private, so instances come only from Builder.build(); the list passed in is
 * the builder's own list object, so adapters added to the same Builder after build() also receive
 * events.
 */
class Analytics private constructor(private val adapters: MutableList<AnalyticsAdapter>) {

    companion object {
        fun builder() = Builder()
    }

    class Builder {
        private val adapters: MutableList<AnalyticsAdapter> = mutableListOf()

        /**
         * Returns the same builder so calls can be chained; an adapter added twice receives each
         * event twice.
         */
        fun add(analyticsAdapter: AnalyticsAdapter): Builder {
            adapters.add(analyticsAdapter)

            return this
        }

        fun build() = Analytics(
                adapters = adapters
        )
    }

    fun articleViewed(item: StoryItem, activity: Activity, behindPaywall: Boolean) {
        adapters.forEach {
            it.articleViewed(item, activity, behindPaywall)
        }
    }

    fun homePageViewed(activity: Activity) {
        adapters.forEach {
            it.homePageViewed(activity)
        }
    }

    fun offerShown(activity: Activity) {
        adapters.forEach {
            it.offerShown(activity)
        }
    }

    fun paywallShown(activity: Activity) {
        adapters.forEach {
            it.paywallShown(activity)
        }
    }

    fun sectionViewed(sectionName: String, activity: Activity) {
        adapters.forEach {
            it.sectionViewed(sectionName, activity)
        }
    }

    fun userLoggedIn(activity: Activity) {
        adapters.forEach {
            it.userLoggedIn(activity)
        }
    }

    fun loginShown(activity: Activity) {
        adapters.forEach {
            it.loginShown(activity)
        }
    }

    fun latestViewed(activity: Activity) {
        adapters.forEach {
            it.latestViewed(activity)
        }
    }

    fun adVisible(date: Date) {
        adapters.forEach {
            it.adVisible(date)
        }
    }

    fun articlesSearched(activity: Activity, date: Date) {
        adapters.forEach {
            it.articlesSearched(activity, date)
        }
    }

    fun offerSelected(activity: Activity) {
        adapters.forEach {
            it.offerSelected(activity)
        }
    }

    fun checkoutCancelled(activity: Activity) {
        adapters.forEach {
            it.checkoutCancelled(activity)
        }
    }

    fun checkoutComplete(activity: Activity) {
        adapters.forEach {
            it.checkoutComplete(activity)
        }
    }

    fun checkoutStarted(activity: Activity) {
        adapters.forEach {
            it.checkoutStarted(activity)
        }
    }

    fun destroy() {
        adapters.forEach {
            it.destroy()
        }
    }

    /**
     * Passes the debug flag to every adapter; nothing here enforces calling it before the event
     * methods.
     */
    fun init(isDebug: Boolean) {
        adapters.forEach {
            it.init(isDebug)
        }
    }
}
