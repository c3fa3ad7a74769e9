package com.bravevan.articles.details

import android.app.Application
import android.os.Looper
import com.bravevan.articles.utils.cache.AdCache
import com.bravevan.core.bus.NotificationsBus
import com.bravevan.core.user.UserService
import com.bravevan.data.restructure.database.AppDatabase
import com.bravevan.data.restructure.datasource.stories.LocalStoriesDataSource
import com.bravevan.data.restructure.di.NEWS_API_URL_PROPERTY
import com.bravevan.data.restructure.di.androidModule
import com.bravevan.data.restructure.di.databaseModule
import com.bravevan.data.restructure.di.localDataSourceModule
import com.bravevan.data.restructure.di.networkModule
import com.bravevan.data.restructure.di.prefsModule
import com.bravevan.data.restructure.di.remoteDataSourceModule
import com.bravevan.data.restructure.di.repositoryModule
import com.bravevan.data.restructure.di.utilsModule
import com.bravevan.myapplication.di.appModule
import com.bravevan.data.restructure.ui.stories.StoryItemType
import com.bravevan.data.restructure.utils.NetworkUtilsImpl
import com.bravevan.network.exceptions.ServerException
import com.bravevan.network.mapper.GeneralErrorMapper
import com.bravevan.stubs.newsapi.NewsApiServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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

@RunWith(RobolectricTestRunner::class)
class StoryDetailsViewModelTest {
    private lateinit var server: NewsApiServer
    private lateinit var koin: Koin
    private val context: Application = RuntimeEnvironment.getApplication()
    private val piano = object : PianoManger {
        override fun trackMeter(articleUrl: String, appName: String, tags: List<String>) = Unit
    }

    @Before
    fun setUp() {
        server = NewsApiServer().start()
        System.setProperty(NEWS_API_URL_PROPERTY, server.url)
        koin = startKoin {
            androidContext(context)
            modules(
                androidModule, databaseModule, localDataSourceModule, networkModule, prefsModule,
                remoteDataSourceModule, repositoryModule, appModule, utilsModule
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

    // Built with the arguments FeedsModule hands it; the account is a reader without a subscription.
    private fun viewModel(storyId: String) = StoryDetailsViewModel(
        koin.get(), koin.get(), koin.get(), storyId, koin.get(), piano, reader,
        NotificationsBus(), NetworkUtilsImpl(context), GeneralErrorMapper(), AdCache(koin.get()), koin.get()
    ).apply { onCreate() }

    private fun <T> await(read: () -> T?): T? {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    private fun StoryDetailsViewModel.awaitLoaded() = await { successLiveData.value ?: errorLiveData.value }

    @Test
    fun theLocalCopyIsShownWhenTheServerFails() {
        viewModel("story-1").awaitLoaded()
        server.stop()

        val viewModel = viewModel("story-1")
        viewModel.awaitLoaded()

        val story = viewModel.successLiveData.value!!
        assertEquals("Council approves new budget", story.headline)
        // A story without elements shows its content as text rows, then its banner and Taboola rows.
        assertEquals(listOf(StoryItemType.TEXT, StoryItemType.AD, StoryItemType.TABOOLA), story.elements?.map { it.type })
    }

    /** Job A7: the login prompt waits until the premium page is the one on screen (a pager's neighbour is not resumed). */
    @Test
    fun theLoginPromptWaitsUntilThePremiumPageIsResumed() {
        val viewModel = viewModel("story-4")
        viewModel.awaitLoaded()
        assertNull(viewModel.showLogin.value)
        viewModel.onResume()
        assertEquals(Unit, viewModel.showLogin.value)
    }

    private val reader = object : UserService {
        override fun isUserSubscribed() = false
        override fun isRevenueCatSubscribed() = false
        override fun isGigyaIn() = false
        override fun isLoggedIn() = false
        override fun forceGigyaLogout() = Unit
        override fun logout() = Unit
        override fun hasSubscription() = false
        override fun initSubscriptionService(application: Application) = Unit
    }
}
