/*
 * Sends page-view events and interest data to BlueConic and copies the stored user identity into
 * the BlueConic profile. Each non-empty method first fetches the client for the given activity and
 * stores it in blueConicClient; the view methods then send a PAGEVIEW event whose screenName value
 * identifies the screen, and articleViewed also publishes topic, keyword and section lists as
 * advanced events. Lifecycle, ad, search and checkout callbacks are empty.
 */
package com.bravevan.data.restructure.analytics.adapters

import android.app.Activity
import android.app.Application
import com.bravevan.data.restructure.analytics.AnalyticsAdapter
import com.bravevan.data.restructure.analytics.PageType
import com.bravevan.data.restructure.prefs.Prefs
import com.bravevan.data.restructure.ui.stories.StoryItem
import com.blueconic.BlueConicClient
import com.blueconic.BlueConicClientFactory
import com.blueconic.plugin.events.AdvancedEvent
import com.blueconic.plugin.events.BlueConicEventFactory
import java.util.Date

class BlueConicAnalyticsAdapter(val context: Application, val prefs: Prefs): AnalyticsAdapter {

    /**
     * Event name and profile keys shared by the methods below; each is marked deprecated.
     */
    private companion object {
        @Deprecated("blue conic")
        const val eventName = "PAGEVIEW"
        @Deprecated("blue conic")
        const val idMobileEmail = "email_address_-_mobile"
        @Deprecated("blue conic")
        const val idEmail = "email"
        @Deprecated("blue conic")
        const val idGigyaId = "gigya_id"
    }

    /**
     * Overwritten on every non-empty callback, so it holds the client for the most recent activity
     * passed in; it stays null until the first such call.
     */
    var blueConicClient: BlueConicClient? = null

    override fun destroy() {

    }

    override fun init(isDebug: Boolean) {

    }

    override fun articleViewed(item: StoryItem, activity: Activity, behindPaywall: Boolean) {
        blueConicClient = BlueConicClientFactory.getInstance(activity)
        val profileDataMap = hashMapOf<String, String>()
        // Example: an item whose websiteUrl is null is reported with screenName apparticle.
        profileDataMap["screenName"] = item.websiteUrl ?:  PageType.APP_ARTICLE.pageName
        blueConicClient?.createEvent(eventName, profileDataMap)

        // Topics with a null name and keywords with a null keyword are skipped; each list is null
        // when taxonomy or that list is missing.
        val topics = item.taxonomy?.topics?.mapNotNull { it.name }
        val keywords = item.taxonomy?.keywords?.mapNotNull { it.keyword }
        val sections = item.taxonomy?.sections?.map { it.name }

        // All three events are published even when a list is null or empty.
        val topicsAdvancedEvent = AdvancedEvent("topicsInterest", topics)
        val keywordsAdvancedEvent = AdvancedEvent("keywordsInterest", keywords)
        val sectionsAdvancedEvent = AdvancedEvent("sectionsInterest", sections)

        BlueConicEventFactory.getInstance().publish(topicsAdvancedEvent)
        BlueConicEventFactory.getInstance().publish(keywordsAdvancedEvent)
        BlueConicEventFactory.getInstance().publish(sectionsAdvancedEvent)
    }

    override fun homePageViewed(activity: Activity) {
            blueConicClient = BlueConicClientFactory.getInstance(activity)
            val profileDataMap = hashMapOf<String, String>()
            profileDataMap["screenName"] = PageType.APP_HOME.pageName
            blueConicClient?.createEvent(eventName, profileDataMap)
    }

    /**
     * The latest screen has no PageType entry, so its name is written inline.
     */
    override fun latestViewed(activity: Activity) {
        blueConicClient = BlueConicClientFactory.getInstance(activity)
        val profileDataMap = hashMapOf<String, String>()

        profileDataMap["screenName"] = "applatest"
        blueConicClient?.createEvent(eventName, profileDataMap)
    }

    override fun offerShown(activity: Activity) {
        blueConicClient = BlueConicClientFactory.getInstance(activity)
        // Unlike the other views, this builds a map of Any values and sends it through
        // createEventWithData.
        val profileDataMap = hashMapOf<String, Any>()
        profileDataMap["screenName"] = "offerShown"
        blueConicClient?.createEventWithData(eventName, profileDataMap)
    }

    override fun paywallShown(activity: Activity) {
        blueConicClient = BlueConicClientFactory.getInstance(activity)
        val profileDataMap = hashMapOf<String, String>()
        profileDataMap["screenName"] = "promoShown"
        blueConicClient?.createEvent(eventName, profileDataMap)
    }

    override fun sectionViewed(sectionName: String, activity: Activity) {
        blueConicClient = BlueConicClientFactory.getInstance(activity)
        val profileDataMap = hashMapOf<String, String>()
        // Every section reports screenName appindex regardless of sectionName.
        profileDataMap["screenName"] = PageType.APP_INDEX.pageName
        blueConicClient?.createEvent(eventName, profileDataMap)
    }

    override fun userLoggedIn(activity: Activity) {
        blueConicClient = BlueConicClientFactory.getInstance(activity)
        // The mobile email field is overwritten on every login, while email and gigya_id are set
        // only when the profile has no value for them yet; when the client is null,
        // getProfileValues yields null, the == true check fails and nothing is written.
        blueConicClient?.setProfileValue(idMobileEmail, prefs.email)
        if (blueConicClient?.getProfileValues(idEmail)?.isEmpty() == true) {
            blueConicClient?.setProfileValue(idEmail, prefs.email)
        }
        if (blueConicClient?.getProfileValues(idGigyaId)?.isEmpty() == true) {
            blueConicClient?.setProfileValue(idGigyaId, prefs.uid)
        }
    }

    override fun loginShown(activity: Activity) {
        blueConicClient = BlueConicClientFactory.getInstance(activity)
        val profileDataMap = hashMapOf<String, String>()
        profileDataMap["screenName"] = "loginShown"
        blueConicClient?.createEvent(eventName, profileDataMap)
    }

    override fun adVisible(date: Date) {
    }

    override fun articlesSearched(activity: Activity, date: Date) {

    }

    override fun offerSelected(activity: Activity) {

    }

    override fun checkoutCancelled(activity: Activity) {

    }

    override fun checkoutComplete(activity: Activity) {

    }

    override fun checkoutStarted(activity: Activity) {

    }

}
