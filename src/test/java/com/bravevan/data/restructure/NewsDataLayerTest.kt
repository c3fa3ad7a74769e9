package com.bravevan.data.restructure

import android.content.Context
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.bravevan.data.restructure.database.AppDatabase
import com.bravevan.data.restructure.datasource.categories.RemoteCategoriesDataSource
import com.bravevan.data.restructure.datasource.configuration.RemoteConfigurationDataSource
import com.bravevan.data.restructure.datasource.feeds.RemoteFeedsDataSource
import com.bravevan.data.restructure.datasource.stories.RemoteStoriesDataSource
import com.bravevan.data.restructure.datasource.stories.LocalStoriesDataSource
import com.bravevan.data.restructure.di.NEWS_API_URL_PROPERTY
import com.bravevan.data.restructure.di.androidModule
import com.bravevan.data.restructure.di.databaseModule
import com.bravevan.data.restructure.di.localDataSourceModule
import com.bravevan.data.restructure.di.networkModule
import com.bravevan.data.restructure.di.prefsModule
import com.bravevan.data.restructure.di.remoteDataSourceModule
import com.bravevan.data.restructure.di.repositoryModule
import com.bravevan.data.restructure.di.createMoshi
import com.bravevan.data.restructure.di.createOkHttpClient
import com.bravevan.data.restructure.di.createRetrofit
import com.bravevan.data.restructure.prefs.PrefsImpl
import com.bravevan.data.restructure.remote.response.stories.TopStoryType
import com.bravevan.data.restructure.repository.CategoriesRepository
import com.bravevan.data.restructure.repository.ConfigurationRepository
import com.bravevan.data.restructure.repository.FeedsRepository
import com.bravevan.data.restructure.repository.StoriesRepository
import com.bravevan.data.restructure.repository.piano.PianoRepositoryImpl
import com.bravevan.network.exceptions.NoConnectivityException
import com.bravevan.network.exceptions.ServerException
import com.bravevan.network.mapper.GeneralErrorMapper
import com.bravevan.stubs.newsapi.NewsApiServer
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.concurrent.thread
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.create

@RunWith(RobolectricTestRunner::class)
class NewsDataLayerTest {
    private lateinit var server: NewsApiServer
    private lateinit var database: AppDatabase
    private lateinit var retrofit: Retrofit
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = NewsApiServer().start()
        System.setProperty(NEWS_API_URL_PROPERTY, server.url)
        retrofit = createRetrofit(createOkHttpClient(), createMoshi())
        database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    }

    @After
    fun tearDown() {
        database.close()
        server.stop()
        System.clearProperty(NEWS_API_URL_PROPERTY)
    }

    @Test
    fun topStoriesAreStoredAndReadBackOffline() = runBlocking {
        // Wired by the app's Koin data modules, as the application joins them.
        val koin = startKoin {
            androidContext(context)
            modules(
                androidModule, databaseModule, localDataSourceModule, networkModule, prefsModule,
                remoteDataSourceModule, repositoryModule
            )
        }.koin
        try {
            val dao = koin.get<LocalStoriesDataSource>()
            val repository = koin.get<StoriesRepository>()

            val wrapper = repository.getTopStories(isNetworkAvailable = true)

            assertEquals(listOf("story-1", "story-2"), wrapper?.curated?.topStories?.map { it.id })
            assertEquals("Council approves new budget", dao.getStoryBy("story-1")?.headlines?.basic)
            // Each story is stored once even though it stands in several lists.
            assertEquals(5, dao.getAllStories().size)
            val life = repository.getLife(isNetworkAvailable = false)
            assertEquals(listOf("story-3"), life.map { it.id })
            assertEquals(TopStoryType.LIFE, life.single().topStoryType)
        } finally {
            koin.get<AppDatabase>().close()
            stopKoin()
        }
    }

    @Test
    fun feedsAreStoredUnderTheLatestCategory() = runBlocking {
        val dao = database.localStoriesDataSource()

        val feeds = FeedsRepository(retrofit.create<RemoteFeedsDataSource>(), dao).getFeeds()

        assertEquals(5, feeds.size)
        assertEquals(FeedsRepository.LATEST_CATEGORY_ID, dao.getStoryBy("story-5")?.categoryId)
    }

    @Test
    fun subcategoriesCarryTheirParentId() = runBlocking {
        val categories = CategoriesRepository(retrofit.create<RemoteCategoriesDataSource>()).getCategories()

        val local = categories.first { it.id == "news" }.subCategories.first()
        assertEquals("local", local.id)
        assertEquals("news", local.parentId)
    }

    @Test
    fun configurationIsLoadedAndReadBack() = runBlocking {
        val prefs = PrefsImpl(context.getSharedPreferences("test", Context.MODE_PRIVATE))
        val repository = ConfigurationRepository(
            retrofit.create<RemoteConfigurationDataSource>(),
            database.localConfigurationDataSource(),
            prefs
        )

        repository.fetchConfiguration()

        assertEquals(listOf("breaking", "football", "basketball"), repository.getLocalConfiguration()?.pushChannels)
        assertEquals("TERM_ANNUAL", repository.getTermId("annual_sub"))
        assertEquals("Best value", repository.getSingeOffer()?.bestOffer)
        assertEquals("No thanks", repository.getSingePromo().button1Text)
        assertTrue(repository.auth0Enabled && !repository.getAuth0Required())
        assertTrue(prefs.configurationLastModified > 0)
    }

    @Test
    fun pianoGrantsAccessOnlyToAConvertedUser() = runBlocking {
        val prefs = PrefsImpl(context.getSharedPreferences("test", Context.MODE_PRIVATE))
        prefs.pianoToken = "reader-1"
        val repository = PianoRepositoryImpl(retrofit.create(), prefs)

        assertTrue(repository.checkSubscribe {}.toList().none { it })
        server.grantAccess("reader-1", "TERM_MONTHLY")
        assertEquals(listOf(true), repository.checkSubscribe {}.toList())
    }

    @Test
    fun serverErrorMapsToServerException() = runBlocking {
        val error = runCatching {
            retrofit.create<RemoteStoriesDataSource>().getStoryBy2("nj", "missing")
        }.exceptionOrNull()!!

        val mapped = GeneralErrorMapper().map(error) as ServerException
        assertEquals(404, mapped.statusCode)
        assertEquals(listOf("No story missing"), mapped.errorResponse.map { it.message })
    }

    @Test
    fun droppedConnectionMapsToNoConnectivity() = runBlocking {
        // A peer that accepts each connection and closes it before answering.
        val dropping = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
        thread(isDaemon = true) { runCatching { while (true) dropping.accept().close() } }
        System.setProperty(NEWS_API_URL_PROPERTY, "http://127.0.0.1:${dropping.localPort}")
        val remote = createRetrofit(createOkHttpClient(), createMoshi())
            .create<RemoteStoriesDataSource>()

        val error = runCatching { remote.getTopStories() }.exceptionOrNull()!!
        dropping.close()

        assertTrue(error.toString(), GeneralErrorMapper().map(error) is NoConnectivityException)
    }
}
