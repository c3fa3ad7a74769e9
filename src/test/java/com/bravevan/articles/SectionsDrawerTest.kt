package com.bravevan.articles

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravevan.core.nav.NavAdapter
import com.bravevan.data.restructure.database.AppDatabase
import com.bravevan.data.restructure.di.NEWS_API_URL_PROPERTY
import com.bravevan.data.restructure.di.androidModule
import com.bravevan.data.restructure.di.databaseModule
import com.bravevan.data.restructure.di.localDataSourceModule
import com.bravevan.data.restructure.di.networkModule
import com.bravevan.data.restructure.di.prefsModule
import com.bravevan.data.restructure.di.remoteDataSourceModule
import com.bravevan.data.restructure.di.repositoryModule
import com.bravevan.data.restructure.ui.nav.NavExpandable
import com.bravevan.data.restructure.ui.nav.NavItem
import com.bravevan.stubs.newsapi.NewsApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job A3: the drawer lists the stand-in's sections, and choosing one opens its screen. */
@RunWith(RobolectricTestRunner::class)
class SectionsDrawerTest {
    private lateinit var server: NewsApiServer
    private lateinit var koin: Koin

    @Before
    fun setUp() {
        server = NewsApiServer().start()
        System.setProperty(NEWS_API_URL_PROPERTY, server.url)
        koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(
                androidModule, databaseModule, localDataSourceModule, networkModule, prefsModule,
                remoteDataSourceModule, repositoryModule
            )
        }.koin
    }

    @After
    fun tearDown() {
        koin.get<AppDatabase>().close()
        stopKoin()
        server.stop()
        System.clearProperty(NEWS_API_URL_PROPERTY)
    }

    @Test
    fun drawerListsTheSectionsAndASectionOpensItsFeed() {
        val viewModel = IndexViewModel(koin.get())
        viewModel.getCategories()
        var tries = 0
        while (viewModel.resultLiveData.value == null && tries++ < 200) {
            Thread.sleep(25)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val rows: List<NavItem> = viewModel.resultLiveData.value!!
        assertEquals(listOf("Home", "", "News", "Sports", "Life"), rows.map { it.title })
        assertEquals(true, rows.first().selected)

        val list = RecyclerView(RuntimeEnvironment.getApplication()).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = NavAdapter(rows.toMutableList())
            measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
            layout(0, 0, 480, 1600)
        }
        assertEquals("Home", ((list.getChildAt(0) as ViewGroup).getChildAt(1) as TextView).text.toString())

        assertEquals(R.id.storiesFragment, viewModel.getDirection(rows.first()))
        // Life is the preloaded Life tab: the stories screen reads its tab type.
        assertEquals(R.id.storiesFragment, viewModel.getDirection(rows.first { it.id == "life" }))
        assertEquals(R.id.feedsFragment, viewModel.getDirection((rows.first { it.id == "news" } as NavExpandable).subList.first()))
    }
}
