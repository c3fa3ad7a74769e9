package com.bravevan.articles

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bravevan.articles.details.StoryDetailsFragment
import com.bravevan.articles.details.swipe.StoriesDetailsFragment
import com.bravevan.articles.feeds.FeedsFragment
import com.bravevan.articles.feeds.FeedsFragmentArgs
import com.bravevan.articles.feeds.readitlater.ReadItLaterFragment
import com.bravevan.articles.feeds.search.SearchFragment
import com.bravevan.articles.topstories.TopStoriesFragment
import com.bravevan.articles.topstories.viewholders.SecondaryViewHolder
import com.bravevan.data.restructure.datasource.stories.LocalStoriesDataSource
import com.bravevan.data.restructure.prefs.Prefs
import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.myapplication.AppTest
import com.bravevan.myapplication.MainActivity
import com.bravevan.myapplication.texts
import com.bravevan.data.restructure.di.NEWS_API_URL_PROPERTY
import java.io.Closeable
import java.io.File
import java.time.Duration
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URI
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The story lists (jobs A4, A5, A9, A10) from the app's start, through MainActivity's screens. */
class StoryListsTest : AppTest() {
    private lateinit var activity: MainActivity

    private fun startApp() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("home") { shown() is TopStoriesFragment }
    }

    private fun shown(): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    private fun View.layOut() = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 6000)
    }

    private fun list(id: Int): RecyclerView = shown()!!.requireView().findViewById<RecyclerView>(id)!!.apply { layOut() }

    @Suppress("UNCHECKED_CAST")
    private fun items(id: Int): List<StoryItem> = (list(id).adapter as ListAdapter<StoryItem, *>).currentList

    /** Each row as its story (or its type, for rows that are no story) and the holder that shows it. */
    private fun rows(id: Int): List<Pair<String, String>> = list(id).let { list ->
        items(id).mapIndexed { i, item ->
            (item.id?.takeIf { it.isNotEmpty() } ?: item.type!!.name) to list.findViewHolderForAdapterPosition(i)!!.javaClass.simpleName
        }
    }

    private fun <T> editData(name: String, change: (String) -> String?, block: () -> T): T {
        val file = File(dataDir, name)
        val original = file.readText()
        change(original)?.let { file.writeText(it) } ?: file.delete()
        try {
            return block()
        } finally {
            file.writeText(original)
        }
    }

    @Test
    fun homeShowsTopStoriesInTheSortersOrderAndPullToRefreshReloads() {
        startApp()
        waitFor("top stories") { items(R.id.recycler_view).isNotEmpty() }

        assertEquals(
            listOf(
                "story-1" to "SecondaryViewHolder", "ad-topStories" to "PubMaticAdViewHolder",
                "story-2" to "SecondaryViewHolder", "LATEST" to "LatestViewHolder"
            ) + (1..5).map { "story-$it" to "LatestSubItemViewHolder" },
            rows(R.id.recycler_view)
        )
        assertEquals("LEAD", items(R.id.recycler_view).first().type!!.name)
        assertEquals(listOf("Latest news"), texts(list(R.id.recycler_view).findViewHolderForAdapterPosition(3)!!.itemView))

        editData("topstories.json", {
            JSONObject(it).apply { getJSONObject("curated").put("topStories", JSONArray(listOf("story-3", "story-2"))) }.toString()
        }) {
            val swipe = shown()!!.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)!!
            val pulled = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            swipe.isRefreshing = true
            (pulled.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
            waitFor("the reloaded stories") { items(R.id.recycler_view).first().id == "story-3" }
            assertEquals(listOf("story-3", "ad-topStories", "story-2", "LATEST"), rows(R.id.recycler_view).map { it.first }.take(4))
            assertEquals(false, swipe.isRefreshing)
        }

        // a secondary and a latest story's row open their stories, though the secondary row's holder still holds
        // the item of the list before the refresh
        fun clickable(view: View): View? = if (view.hasOnClickListeners()) view
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { clickable(group.getChildAt(it)) } }
        for ((position, id) in listOf(2 to "story-2", 8 to "story-5")) {
            clickable(list(R.id.recycler_view).findViewHolderForAdapterPosition(position)!!.itemView)!!.performClick()
            waitFor("the story") { shown() is StoriesDetailsFragment }
            assertEquals(id, shown()!!.requireArguments().getStringArray("ids")!![shown()!!.requireArguments().getInt("position")])
            activity.onBackPressedDispatcher.onBackPressed()
            waitFor("home again") { shown() is TopStoriesFragment && items(R.id.recycler_view).isNotEmpty() }
        }
    }

    @Test
    fun homeShowsTheErrorViewWhenTopStoriesFailAndRetryRecovers() {
        val errorView = editData("topstories.json", { null }) {
            startApp()
            val errorView = shown()!!.requireView().findViewById<View>(R.id.error_view)!!
            waitFor("the error view") { errorView.visibility == View.VISIBLE }
            errorView
        }

        errorView.findViewById<View>(com.bravevan.core.R.id.button_retry)!!.performClick()

        assertEquals(View.GONE, errorView.visibility)
        waitFor("top stories") { items(R.id.recycler_view).isNotEmpty() }
        assertEquals("story-1", items(R.id.recycler_view).first().id)
    }

    @Test
    fun aSectionFeedListsItsStories() {
        startApp()
        // as the drawer opens a section
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
            .navigate(R.id.feedsFragment, FeedsFragmentArgs(categoryId = "sports").toBundle())
        waitFor("the feed") { (shown() as? FeedsFragment)?.let { items(R.id.recycler_view_feeds).isNotEmpty() } == true }

        // an ad row after every four stories and after the last ones, Nativo first (as in search)
        assertEquals(listOf("story-2" to "FeedViewHolder", "story-5" to "FeedViewHolder", "NATIVO" to "NativoViewHolder"),
            rows(R.id.recycler_view_feeds))
        assertEquals("Scarlet Knights win season opener", list(R.id.recycler_view_feeds)
            .findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.text_view_title)!!.text.toString().trim())
    }

    @Test
    fun theDrawersLifeAndSubsectionsShowTheirOwnStories() {
        startApp()
        fun click(section: String) {
            fun item(view: View): View = if (view.parent is RecyclerView) view else item(view.parent as View)
            fun row(view: View): View? = if (view is TextView && view.text.toString() == section) item(view)
                else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { row(group.getChildAt(it)) } }
            val drawer = activity.findViewById<RecyclerView>(R.id.recycler_view_navigation)!!
            waitFor("the drawer's $section") { row(drawer.apply { layOut() }) != null }
            row(drawer)!!.performClick()
            // a section's subsections slide open on the animation clock
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        }
        fun stories(listId: Int) = items(listId).filter { it.type!!.name !in listOf("AD", "NATIVO") }.map { it.id }
        fun choose(section: String, screen: Class<out Fragment>, listId: Int, ids: List<String>) {
            click(section)
            waitFor("$section's stories $ids") { screen.isInstance(shown()) && stories(listId) == ids }
        }
        choose("Life", TopStoriesFragment::class.java, R.id.recycler_view, listOf("story-3"))
        click("News")
        choose("Local", FeedsFragment::class.java, R.id.recycler_view_feeds, listOf("story-4"))
        choose("Politics", FeedsFragment::class.java, R.id.recycler_view_feeds, listOf("story-1"))
        click("Sports")
        choose("Rutgers Football", FeedsFragment::class.java, R.id.recycler_view_feeds, listOf("story-2", "story-5"))
    }

    @Test
    fun aFeedShowsTheErrorViewWhenTheConnectionDropsAndRetryRecovers() {
        startApp()
        link.cut = true
        try {
            (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
                .navigate(R.id.feedsFragment, FeedsFragmentArgs(categoryId = "sports").toBundle())
            waitFor("the error view") { shown()?.view?.findViewById<View>(R.id.error_view)?.visibility == View.VISIBLE }
        } finally {
            link.cut = false
        }
        val view = shown()!!.requireView()
        assertEquals(app.getString(R.string.message_no_internet_connection),
            view.findViewById<TextView>(com.bravevan.core.R.id.text_view_title)!!.text.toString())

        view.findViewById<View>(com.bravevan.core.R.id.button_retry)!!.performClick()

        waitFor("the feed") { items(R.id.recycler_view_feeds).isNotEmpty() }
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.swipe_refresh_layout)!!.visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.error_view)!!.visibility)
    }

    @Test
    fun aBookmarkedStoryIsInReadItLaterUntilItIsRemoved() {
        koin.get<Prefs>().uid = "reader-1"
        startApp()
        waitFor("top stories") { items(R.id.recycler_view).isNotEmpty() }
        (list(R.id.recycler_view).findViewHolderForAdapterPosition(0) as SecondaryViewHolder).binding.mainLayout.performClick()

        fun toggleBookmark(saved: Boolean) {
            waitFor("the story") { shown() is StoriesDetailsFragment }
            val page = { shown()!!.childFragmentManager.fragments.filterIsInstance<StoryDetailsFragment>().firstOrNull() }
            waitFor("the story's page") {
                activity.window.decorView.layOut()
                page()?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount ?: 0 > 0
            }
            page()!!.requireView().findViewById<View>(R.id.bookmark_btn)!!.performClick()
            waitFor("the bookmark") { runBlocking { koin.get<LocalStoriesDataSource>().getStoryBy("story-1")?.isSaved } == saved }
            shadowOf(activity).clickMenuItem(R.id.readItLaterFragment)
            waitFor("read it later") { shown() is ReadItLaterFragment }
        }

        toggleBookmark(saved = true)
        waitFor("the saved story") { items(R.id.bookmark_list).isNotEmpty() }
        assertEquals(listOf("story-1" to "FeedViewHolder"), rows(R.id.bookmark_list))

        activity.onBackPressedDispatcher.onBackPressed()
        toggleBookmark(saved = false)
        val empty = shown()!!.requireView().findViewById<View>(R.id.empty_list)!!
        waitFor("the empty list") { empty.visibility == View.VISIBLE }
        assertEquals(View.GONE, shown()!!.requireView().findViewById<View>(R.id.bookmark_list)!!.visibility)
    }

    @Test
    fun searchListsTheMatchingStoriesAndAnEmptyQueryChangesNothing() {
        startApp()
        shadowOf(activity).clickMenuItem(R.id.searchFragment)
        waitFor("search") { shown() is SearchFragment }
        val searchView = shown()!!.requireView().findViewById<SearchView>(R.id.search_view)!!

        searchView.setQuery("budget", true)
        waitFor("the results") { items(R.id.recycler_view_search_results).isNotEmpty() }
        val results = rows(R.id.recycler_view_search_results)
        assertEquals(listOf("story-1" to "FeedViewHolder", "NATIVO" to "NativoViewHolder"), results)

        searchView.setQuery("", true)
        searchView.setQuery("   ", true)
        waitFor("the search to settle") { true }
        assertEquals(results, rows(R.id.recycler_view_search_results))
    }

    /** Carries the app's connections to the stand-in; cut, it closes them and drops every new one unanswered. */
    private class Link(target: String) : Closeable {
        private val port = URI(target).port
        private val server = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
        private val open = mutableSetOf<Socket>()
        val url = "http://127.0.0.1:${server.localPort}"

        @Volatile
        var cut = false
            set(value) {
                field = value
                if (value) synchronized(open) { open.forEach { it.close() }; open.clear() }
            }

        init {
            thread(isDaemon = true) {
                while (true) {
                    val client = runCatching { server.accept() }.getOrNull() ?: break
                    synchronized(open) {
                        if (cut) {
                            client.close()
                        } else {
                            val upstream = Socket(InetAddress.getLoopbackAddress(), port)
                            open += listOf(client, upstream)
                            pipe(client, upstream)
                            pipe(upstream, client)
                        }
                    }
                }
            }
        }

        private fun pipe(from: Socket, to: Socket) = thread(isDaemon = true) {
            runCatching { from.getInputStream().copyTo(to.getOutputStream()) }
            runCatching { from.close(); to.close() }
        }

        override fun close() = server.close()
    }

    companion object {
        private lateinit var link: Link

        @BeforeClass
        @JvmStatic
        fun linkTheStandIn() {
            link = Link(System.getProperty(NEWS_API_URL_PROPERTY)!!)
            System.setProperty(NEWS_API_URL_PROPERTY, link.url)
        }

        @AfterClass
        @JvmStatic
        fun unlinkTheStandIn() = link.close()
    }
}
