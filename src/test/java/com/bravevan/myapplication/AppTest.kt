package com.bravevan.myapplication

import android.os.Looper
import androidx.work.impl.WorkManagerImpl
import com.bravevan.data.restructure.database.AppDatabase
import com.bravevan.data.restructure.di.NEWS_API_URL_PROPERTY
import com.bravevan.stubs.newsapi.NewsApiServer
import java.io.File
import java.nio.file.Files
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The app as its users start it: Robolectric creates AdvanceNewsApplication (Koin with all its
 * modules, WorkManager through Koin's worker factory) against the news stand-in, which serves a
 * copy of its data folder that a test may change.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AdvanceNewsApplication::class)
abstract class AppTest {
    protected val app: AdvanceNewsApplication get() = RuntimeEnvironment.getApplication() as AdvanceNewsApplication
    protected val koin: Koin get() = GlobalContext.get()
    protected val dataDir: File get() = File(System.getProperty(DATA_DIR_PROPERTY)!!)

    @After
    fun stopApp() {
        koin.get<AppDatabase>().close()
        stopKoin()
        WorkManagerImpl.setDelegate(null)
    }

    /** Runs the main looper until the condition holds (background work included), or fails after 30 s. */
    protected fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    companion object {
        private const val DATA_DIR_PROPERTY = "test.newsapi.data"
        private var server: NewsApiServer? = null

        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            val dir = Files.createTempDirectory("newsapi").toFile()
            File(NewsApiServer.DEFAULT_DATA_DIR).copyRecursively(dir)
            server = NewsApiServer(dir).start()
            System.setProperty(DATA_DIR_PROPERTY, dir.path)
            System.setProperty(NEWS_API_URL_PROPERTY, server!!.url)
        }

        @AfterClass
        @JvmStatic
        fun stopStandIn() {
            server?.stop()
            System.getProperty(DATA_DIR_PROPERTY)?.let { File(it).deleteRecursively() }
            System.clearProperty(DATA_DIR_PROPERTY)
            System.clearProperty(NEWS_API_URL_PROPERTY)
        }
    }
}
