package com.bravevan.myapplication

import android.content.Intent
import android.view.View
import android.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.bravevan.articles.feeds.adapter.nativo.SponsoredContentActivity
import androidx.appcompat.app.AppCompatActivity
import com.bravevan.navigation.NavigationDirections
import androidx.navigation.ActionOnlyNavDirections
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.blueconic.BlueConicClientFactory
import com.bravevan.data.restructure.ads.Common
import com.bravevan.data.restructure.repository.ConfigurationRepository
import com.bravevan.data.restructure.repository.SearchRepository
import com.bravevan.data.restructure.repository.StoriesRepository
import com.bravevan.data.restructure.ui.stories.StoryItemType
import com.bravevan.data.restructure.worker.ArticlesDatabaseSyncWorker
import com.bravevan.myapplication.fragments.SettingsFragment
import com.google.android.gms.ads.AdView
import com.google.android.gms.analytics.GoogleAnalytics
import com.onesignal.OneSignal
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Jobs from the app's start: settings (A11), background sync (A19), ads (A20), analytics (A21). */
class AppJobsTest : AppTest() {

    private fun host(): AppCompatActivity =
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun settingsSwitchesReachThePushServiceAndTheAdRequest() {
        runBlocking { koin.get<ConfigurationRepository>().fetchConfiguration() }
        val activity = startMainActivityOn(ActionOnlyNavDirections(R.id.settingFragment))
        val settings = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as SettingsFragment
        fun pref(key: String) = (settings as PreferenceFragmentCompat).findPreference<Preference>(key)
        waitFor("the stored push channels") { pref("notifications_key_football") != null }

        // A channel switched on deletes the channel's tag, switched off marks it with "true".
        OneSignal.sendTag("notifications_key_football", "true")
        pref("notifications_key_football")!!.performClick()
        assertNull(OneSignal.getTags()["notifications_key_football"])
        pref("notifications_key_football")!!.performClick()
        assertEquals("true", OneSignal.getTags()["notifications_key_football"])

        pref(app.getString(R.string.push_notifications_key))!!.performClick()
        assertFalse(OneSignal.isSubscribed())
        OneSignal.setSubscription(true)

        assertEquals(0, koin.get<Common>().getCCPA().getInt("rdp"))
        pref(app.getString(R.string.user_information_key))!!.performClick()
        assertEquals(1, koin.get<Common>().getCCPA().getInt("rdp"))

        pref(app.getString(R.string.learn_more_key))!!.performClick()
        waitFor("the privacy page") { shadowOf(activity).peekNextStartedActivity() != null }
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://www.news.example/privacy-policy/#california_top", opened.dataString)
    }

    @Test
    fun syncWorkerStoresTheStandInsStoriesForTheHomeScreen() {
        val workManager = WorkManager.getInstance(app)
        // scheduled by the app's start
        assertEquals(1, workManager.getWorkInfosForUniqueWork("articles_sync_work").get().size)

        val run = OneTimeWorkRequest.from(ArticlesDatabaseSyncWorker::class.java)
        workManager.enqueue(run)
        waitFor("the sync run") { workManager.getWorkInfoById(run.id).get()?.state?.isFinished == true }
        assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfoById(run.id).get()!!.state)

        val stored = runBlocking { koin.get<StoriesRepository>().getTopStories(isNetworkAvailable = false) }
        assertEquals(listOf("story-1", "story-2"), stored!!.curated!!.topStories!!.map { it.id })
    }

    @Test
    fun searchListCarriesAdRowsAfterEveryFourStories() {
        host()
        val results = runBlocking { SearchRepository(koin.get(), koin.get(), koin.get()).searchStoryItems("") }
        assertEquals(
            listOf(StoryItemType.STORY, StoryItemType.STORY, StoryItemType.STORY, StoryItemType.STORY,
                StoryItemType.NATIVO, StoryItemType.STORY, StoryItemType.AD).map { it.name },
            results.map { if (it.type == StoryItemType.NATIVO || it.type == StoryItemType.AD) it.type.name else "STORY" }
        )
        val banner = results[6].banner!!
        waitFor("the banner") { banner.creativeSize != null }
        assertEquals(300, banner.creativeSize!!.adWidth)
        assertEquals("/YOUR_AD_NETWORK_ID/nj/androidmobile.teamapp.rskfV2.news.example", (banner.getChildAt(0) as AdView).adUnitId)
        assertTrue(results[6].isBannerLoaded)
    }

    @Test
    fun viewedStoryReachesEveryAnalyticsAdapter() {
        val activity = startMainActivityOn(NavigationDirections.actionGlobalDetailes(arrayOf("story-1"), arrayOf("false"), 0, ""))
        val tracker = GoogleAnalytics.getInstance(app).trackers.last()
        waitFor("the story's screen view") {
            tracker.hits.any { it["&cd"]!!.endsWith("/news/2026/12/council-approves-new-budget.html") }
        }
        assertTrue(BlueConicClientFactory.getInstance(activity).events.any {
            it.name == "PAGEVIEW" &&
                (it.data["screenName"] as String).endsWith("/news/2026/12/council-approves-new-budget.html")
        })
    }

    @Test
    fun sponsoredRowOfTheSearchListOpensItsLandingPage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("home") { activity.visibleTexts().contains("Council approves new budget") }
        shadowOf(activity).clickMenuItem(com.bravevan.articles.R.id.searchFragment)
        waitFor("search") { activity.findViewById<SearchView>(com.bravevan.articles.R.id.search_view) != null }
        activity.findViewById<SearchView>(com.bravevan.articles.R.id.search_view)!!.setQuery("e", true)
        val list = activity.findViewById<RecyclerView>(com.bravevan.articles.R.id.recycler_view_search_results)!!
        fun sponsored(): View? {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 20000)
            return list.findViewWithTag("nativo-stand-in-ad")
        }
        waitFor("the sponsored row") { sponsored() != null }
        // the fifth row, after four stories
        assertEquals(4, list.getChildAdapterPosition(list.findContainingItemView(sponsored()!!)!!))
        sponsored()!!.performClick()
        val landing = shadowOf(app).nextStartedActivity
        assertEquals(SponsoredContentActivity::class.java.name, landing.component!!.className)
        // the landing page shows the sponsored content the ad network placed
        assertEquals(listOf("Sponsored by Sponsor"), Robolectric.buildActivity(SponsoredContentActivity::class.java, landing).setup().get().visibleTexts())
    }
}

