package com.bravevan.myapplication

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.SearchView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * A phone of 360 by 740 dp, walked by touch from the first screen: the update prompt, home, the drawer's sections, a
 * section's feed, the profile sheet, the promo, search and a story. On each screen every shown control and text has a
 * size, lies on the screen and is what a touch at its centre reaches.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class ScreenWalkTest : AppTest() {
    private lateinit var activity: MainActivity
    private val frame by lazy { Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)) }

    /** Runs the clock in frames, drawing the window each frame as a device does (the drawer settles as it draws). */
    private fun frames(until: () -> Boolean = { true }, ms: Long = 600) {
        val end = System.currentTimeMillis() + 30_000
        var left = ms
        while (left > 0 || !until()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            activity.window.decorView.draw(frame)
            left -= 50
            if (left <= 0 && System.currentTimeMillis() > end) throw AssertionError("timed out on ${activity.visibleTexts()}")
            if (left <= 0) Thread.sleep(20)
        }
    }

    private fun bounds(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }
        .let { (x, y) -> android.graphics.Rect(x, y, x + view.width, y + view.height) }

    /** The view a touch at x, y lands on: the deepest shown view there, children on top by elevation, then order. */
    private fun topmostAt(view: View, x: Int, y: Int): View? {
        if (view.visibility != View.VISIBLE || !bounds(view).contains(x, y)) return null
        if (view is ViewGroup) {
            (0 until view.childCount).map { view.getChildAt(it) }.withIndex()
                .sortedWith(compareBy({ -it.value.z }, { -it.index }))
                .firstNotNullOfOrNull { topmostAt(it.value, x, y) }?.let { return it }
        }
        return view
    }

    private fun isWithin(view: View, ancestor: View): Boolean =
        view === ancestor || (view.parent as? View)?.let { isWithin(it, ancestor) } == true

    /** Fails unless the view has a size, lies on the screen (or within its list) and takes a touch at its centre. */
    private fun checkControl(view: View, name: String, inList: Boolean = false) {
        val box = bounds(view)
        val what = "$name: ${view.javaClass.simpleName} ${(view as? TextView)?.text ?: ""} at $box"
        assertTrue("$what is hidden", view.isShown)
        assertTrue("$what is 0 px", view.width > 0 && view.height > 0)
        assertTrue("$what is off the screen", inList || bounds(view.rootView).contains(box))
        val top = topmostAt(view.rootView, box.centerX(), box.centerY())
        assertTrue("$what is under ${top?.javaClass?.simpleName}", top != null && isWithin(top, view))
    }

    /** Fails on a shown control or text under root that is 0 px, off the screen or under another view. */
    private fun checkScreen(root: View, name: String) {
        fun check(view: View, list: android.graphics.Rect?) {
            if (!view.isShown) return
            val box = bounds(view)
            // a list or scroll view shows only the rows within it
            if (list != null && !list.contains(box.centerX(), box.centerY())) return
            if (view.isClickable || (view is TextView && view.text.isNotBlank())) checkControl(view, name, list != null)
            val inner = if (view is RecyclerView || view is ScrollView) bounds(view).apply { list?.let { intersect(it) } } else list
            if (view is ViewGroup) (0 until view.childCount).forEach { check(view.getChildAt(it), inner) }
        }
        check(root, null)
    }

    /** Touches the view's centre as a finger does. */
    private fun touch(view: View) {
        checkControl(view, "touched")
        val box = bounds(view)
        val time = SystemClock.uptimeMillis()
        for ((action, at) in listOf(MotionEvent.ACTION_DOWN to time, MotionEvent.ACTION_UP to time + 50)) {
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, at, action, box.exactCenterX(), box.exactCenterY(), 0))
        }
        frames(ms = 1000)
    }

    private fun at(destination: Int) = activity.navigation.currentDestination?.id == destination
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()
    private fun rows(id: Int) = activity.findViewById<RecyclerView>(id)!!

    @Test
    fun everyScreenWithinThreeTouchesIsUsable() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        frames({ "Council approves new budget" in activity.visibleTexts() && dialog().isShowing })
        checkScreen(dialog().window!!.decorView, "update prompt")
        touch(dialog().findViewById(android.R.id.button2)!!)
        checkScreen(activity.window.decorView, "home")

        touch(activity.findViewById(R.id.image_view_navigation)!!)
        val drawer = rows(R.id.recycler_view_navigation)
        assertTrue("the drawer opens", drawer.isShown && bounds(drawer).left == 0)
        checkScreen(drawer, "drawer")
        val news = (0 until drawer.childCount).map { drawer.getChildAt(it) }.first { "News" in texts(it) } as ViewGroup
        touch(news.getChildAt(0))
        touch((news.getChildAt(1) as ViewGroup).getChildAt(0))
        frames({ at(R.id.feedsFragment) && rows(R.id.recycler_view_feeds).childCount > 0 })
        checkScreen(activity.window.decorView, "feeds")

        touch(activity.findViewById(R.id.profile_button)!!)
        checkScreen(dialog().window!!.decorView, "profile sheet")
        touch(dialog().findViewById(R.id.button_subscribe)!!)
        frames({ at(R.id.fragment_promo) })
        checkScreen(activity.window.decorView, "promo")
        activity.onBackPressedDispatcher.onBackPressed()
        frames({ at(R.id.feedsFragment) })

        touch(activity.findViewById(R.id.searchFragment)!!)
        activity.findViewById<SearchView>(R.id.search_view)!!.setQuery("budget", true)
        frames({ at(R.id.searchFragment) && rows(R.id.recycler_view_search_results).let { it.isShown && it.childCount > 0 } })
        checkScreen(activity.window.decorView, "search")
        touch(rows(R.id.recycler_view_search_results).getChildAt(0))
        frames({ at(R.id.storiesDetailsFragment) && activity.visibleTexts().any { "voted 5-2" in it } })
        checkScreen(activity.window.decorView, "story")
    }
}
