package com.bravevan.articles

import android.content.Context
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LiveData
import com.bravevan.articles.databinding.FragmentFeedsBinding
import com.bravevan.articles.errorhandler.FeedsErrorHandler
import com.bravevan.articles.feeds.FeedsFragmentArgs
import com.bravevan.articles.feeds.FeedsViewModel
import com.bravevan.articles.feeds.readitlater.ReadItLaterViewModel
import com.bravevan.core.bus.NotificationsBus
import com.bravevan.data.restructure.database.AppDatabase
import com.bravevan.data.restructure.di.NEWS_API_URL_PROPERTY
import com.bravevan.data.restructure.datasource.feeds.RemoteFeedsDataSource
import com.bravevan.data.restructure.di.androidModule
import com.bravevan.data.restructure.di.createMoshi
import com.bravevan.data.restructure.di.createOkHttpClient
import com.bravevan.data.restructure.di.createRetrofit
import com.bravevan.data.restructure.di.databaseModule
import com.bravevan.data.restructure.di.localDataSourceModule
import com.bravevan.data.restructure.di.networkModule
import com.bravevan.data.restructure.di.prefsModule
import com.bravevan.data.restructure.di.remoteDataSourceModule
import com.bravevan.data.restructure.di.repositoryModule
import com.bravevan.data.restructure.prefs.Prefs
import com.bravevan.data.restructure.repository.FeedsRepository
import com.bravevan.data.restructure.repository.ReadLaterRepository
import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.data.restructure.utils.NetworkUtilsImpl
import com.bravevan.stubs.newsapi.NewsApiServer
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.concurrent.thread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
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
import retrofit2.create

@RunWith(RobolectricTestRunner::class)
class StoryListsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var server: NewsApiServer
    private lateinit var koin: Koin

    @Before
    fun setUp() {
        server = NewsApiServer().start()
        System.setProperty(NEWS_API_URL_PROPERTY, server.url)
        startKoinWithDataModules()
    }

    @After
    fun tearDown() {
        koin.get<AppDatabase>().close()
        stopKoin()
        server.stop()
        System.clearProperty(NEWS_API_URL_PROPERTY)
    }

    private fun startKoinWithDataModules() {
        koin = startKoin {
            androidContext(context)
            modules(
                androidModule, databaseModule, localDataSourceModule, networkModule, prefsModule,
                remoteDataSourceModule, repositoryModule
            )
        }.koin
    }

    private fun feedsViewModel(section: String) = FeedsViewModel(
        koin.get(), koin.get(), FeedsFragmentArgs(categoryId = section), NotificationsBus(),
        NetworkUtilsImpl(context), koin.get()
    )

    private fun <T> LiveData<T>.await(done: (T) -> Boolean = { true }): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.takeIf(done)?.let { return it }
            Thread.sleep(25)
        }
        fail("no value came")
        throw AssertionError()
    }

    @Test
    fun sectionFeedListsItsStories() {
        val viewModel = feedsViewModel("sports")

        viewModel.onCreate()

        assertEquals(listOf("story-2", "story-5"), viewModel.successLiveData.await().map { it.id }.sorted())
        assertEquals("Sports", viewModel.analytics.await())
    }

    @Test
    fun droppedConnectionShowsTheErrorViewAndRetryRecovers() {
        val dropping = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
        thread(isDaemon = true) { runCatching { while (true) dropping.accept().close() } }
        System.setProperty(NEWS_API_URL_PROPERTY, "http://127.0.0.1:${dropping.localPort}")
        var remote: RemoteFeedsDataSource = createRetrofit(createOkHttpClient(), createMoshi()).create()
        System.setProperty(NEWS_API_URL_PROPERTY, server.url)
        val switching = object : RemoteFeedsDataSource {
            override suspend fun getFeeds(params: Map<String, Any>) = remote.getFeeds(params)
            override suspend fun getSectionFeeds(section: String, params: Map<String, Any>) =
                remote.getSectionFeeds(section, params)
        }
        val viewModel = FeedsViewModel(
            FeedsRepository(switching, koin.get()), koin.get(), FeedsFragmentArgs(categoryId = "news"),
            NotificationsBus(), NetworkUtilsImpl(context), koin.get()
        )
        val binding = FragmentFeedsBinding.inflate(LayoutInflater.from(context))
        val handler = FeedsErrorHandler(binding, koin.get())
        viewModel.errorLiveData.observeForever { handler.handle(it) { viewModel.onCreate() } }

        viewModel.onCreate()
        viewModel.errorLiveData.await()
        dropping.close()

        assertEquals(View.VISIBLE, binding.errorView.visibility)
        remote = koin.get()
        binding.errorView.findViewById<View>(com.bravevan.core.R.id.button_retry)!!.performClick()
        assertEquals(View.GONE, binding.errorView.visibility)
        assertEquals(listOf("story-1", "story-4"), viewModel.successLiveData.await().map { it.id }.sorted())
    }

    @Test
    fun bookmarkingPutsAStoryInReadItLaterAndRemovingTakesItOut() {
        koin.get<Prefs>().uid = "reader-1"
        feedsViewModel("news").apply { onCreate() }.successLiveData.await()
        val repository = koin.get<ReadLaterRepository>()
        val viewModel = ReadItLaterViewModel(repository, NotificationsBus())
        val ids = { list: List<StoryItem> -> list.map { it.id } }

        assertEquals(true to true, runBlocking(Dispatchers.IO) { repository.toggleArticle("story-1") })
        viewModel.checkReaditLater()
        assertEquals(listOf("story-1"), ids(viewModel.successLiveData.await { it.isNotEmpty() }))

        assertEquals(true to false, runBlocking(Dispatchers.IO) { repository.toggleArticle("story-1") })
        viewModel.checkReaditLater()
        assertEquals(emptyList<String>(), ids(viewModel.successLiveData.await { it.isEmpty() }))
    }
}
