package com.bravevan.articles.details

import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bravevan.articles.R
import com.bravevan.articles.details.gallery.GalleryActivity
import com.bravevan.articles.details.viewholders.GalleryItemViewHolder
import com.bravevan.articles.details.viewholders.TaboolaViewHolder
import com.bravevan.articles.feeds.adapter.viewholder.PubMaticAdViewHolder
import com.bravevan.articles.utils.custom_view.EmbedWebView
import com.bravevan.data.restructure.ui.stories.StoryItemType
import com.bravevan.myapplication.AppTest
import com.bravevan.myapplication.MainActivity
import com.bravevan.myapplication.navigation
import com.bravevan.myapplication.startMainActivityOn
import com.bravevan.myapplication.texts
import com.bravevan.navigation.NavigationDirections
import com.taboola.android.TaboolaWidget
import java.io.File
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Jobs A6-A8: a story opened in the app shows its rows (its date in the device's zone), swipes to the next one and opens its gallery. */
@Config(qualifiers = "w400dp-h2000dp")
class StoryDetailsScreenTest : AppTest() {
    private lateinit var activity: MainActivity

    private fun openStories(vararg ids: String) {
        activity = startMainActivityOn(
            NavigationDirections.actionGlobalDetailes(arrayOf(*ids), Array(ids.size) { "false" }, 0, "")
        )
    }

    private val pager get() = activity.findViewById<ViewPager2>(R.id.view_pager)

    /** The rows of the story page the pager shows, or null before they are there. */
    private fun shownRows(): RecyclerView? {
        val pager = pager ?: return null
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)
        return page?.itemView?.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { it.childCount > 0 }
    }

    @Test
    fun aStoryShowsItsRowsSwipesToTheNextAndOpensItsGallery() {
        // The device's zone, as JodaTimeAndroid's receiver sets it when the zone changes: the date shows in it,
        // also when its day there is not the day of the date's own offset.
        val zone = ZoneId.of("Asia/Tokyo")
        val published = LocalDate.now(zone).atStartOfDay(zone).plusMinutes(30)
        val stories = File(dataDir, "stories.json")
        val data = stories.readText()
        stories.writeText(data.replace("2026-12-14T08:30:00Z", published.toInstant().toString()))
        val before = DateTimeZone.getDefault()
        DateTimeZone.setDefault(DateTimeZone.forID(zone.id))
        try {
            openStories("story-2", "story-1")
            waitFor("the story's rows") { shownRows() != null }
            val date = published.format(DateTimeFormatter.ofPattern("'Today' h:mm a", Locale.US))
            assertTrue(texts(shownRows()!!).toString(), texts(shownRows()!!).any { it.trim() == date })
        } finally {
            DateTimeZone.setDefault(before)
            stories.writeText(data)
        }
        val rows = shownRows()!!
        val texts = texts(rows)
        assertTrue(texts.toString(), "Scarlet Knights win season opener" in texts)
        assertTrue(texts.toString(), "By Staff Writer 2" in texts)
        assertTrue(texts.toString(), texts.any { "A late field goal decided the game in the final" in it })
        assertTrue(texts.toString(), "Final score: 24-21" in texts && "Attendance: 52,000" in texts)
        val holders = (0 until rows.childCount).map { rows.getChildViewHolder(rows.getChildAt(it)) }
        assertTrue(holders.any { it.itemView.findViewById<View>(R.id.web_view_embed) is EmbedWebView })
        // jobs A6, A20: the banner row after the first element, the Taboola widget last
        val types = (rows.adapter as ArticleDetailsAdapter).currentList.map { it.type }
        assertEquals(listOf(StoryItemType.AD, StoryItemType.TABOOLA), listOf(types[2], types.last()))
        assertTrue(holders.any { it is PubMaticAdViewHolder })

        holders.first { it is GalleryItemViewHolder }.itemView.performClick()
        val gallery = shadowOf(activity).nextStartedActivity
        assertEquals(GalleryActivity::class.java.name, gallery.component?.className)
        assertEquals(2, gallery.getParcelableArrayListExtra<Parcelable>("items")?.size)

        // the Taboola widget in its row, also back from another screen, where the story shows its rows again
        fun taboolaShows() {
            shownRows()!!.apply { scrollToPosition(adapter!!.itemCount - 1) }
            waitFor("the Taboola widget") {
                val rows = shownRows()!!
                (0 until rows.childCount).map { rows.getChildViewHolder(rows.getChildAt(it)) }
                    .any { it is TaboolaViewHolder && (it.itemView as ViewGroup).getChildAt(0) is TaboolaWidget }
            }
        }
        taboolaShows()
        activity.navigation.navigate(R.id.settingFragment)
        waitFor("settings") { pager == null }
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("the rows again") { shownRows()?.isShown == true }
        taboolaShows()

        pager!!.currentItem = 1
        waitFor("the next story") { shownRows()?.let { "Council approves new budget" in texts(it) } == true }
    }

    @Test
    fun anUnknownStoryShowsTheErrorViewWhoseRetryLoadsAgain() {
        openStories("missing")

        fun error() = activity.findViewById<View>(R.id.linear_layout_error)
        waitFor("the error view") { error()?.visibility == View.VISIBLE }
        error()!!.findViewById<View>(R.id.button_retry)!!.performClick()
        assertEquals(View.GONE, error()!!.visibility)
        waitFor("the error view again") { error()!!.visibility == View.VISIBLE }
    }
}
