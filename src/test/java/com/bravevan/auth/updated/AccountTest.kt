package com.bravevan.auth.updated

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.os.Looper
import com.bravevan.auth.updated.auth0.Auth0Repository
import com.bravevan.auth.updated.auth0.di.auth0Module
import com.bravevan.auth.updated.gigya.GigyaRepository
import com.bravevan.auth.updated.gigya.di.gigyaModule
import com.bravevan.auth.updated.revenuecat.RevenuecatRepository
import com.bravevan.auth.updated.revenuecat.di.revenuecatModule
import com.bravevan.core.bus.AdvanceEvent
import com.bravevan.core.bus.NotificationsBus
import com.bravevan.core.user.UserService
import com.bravevan.data.restructure.database.AppDatabase
import com.bravevan.data.restructure.di.NEWS_API_URL_PROPERTY
import com.bravevan.data.restructure.di.androidModule
import com.bravevan.data.restructure.di.databaseModule
import com.bravevan.data.restructure.di.localDataSourceModule
import com.bravevan.data.restructure.di.networkModule
import com.bravevan.data.restructure.di.prefsModule
import com.bravevan.data.restructure.di.remoteDataSourceModule
import com.bravevan.data.restructure.di.repositoryModule
import com.bravevan.data.restructure.prefs.Prefs
import com.bravevan.data.restructure.repository.ConfigurationRepository
import com.bravevan.stubs.newsapi.NewsApiServer
import com.android.billingclient.api.Purchase
import com.auth0.android.Auth0
import com.auth0.android.lock.Lock
import com.auth0.android.lock.LockActivity
import com.gigya.android.sdk.Gigya
import com.revenuecat.purchases.PurchaserInfo
import com.revenuecat.purchases.Purchases
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private lateinit var server: NewsApiServer
    private lateinit var koin: Koin
    private val scope = CoroutineScope(Dispatchers.IO)
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = NewsApiServer().start()
        System.setProperty(NEWS_API_URL_PROPERTY, server.url)
        koin = startModules()
        runBlocking { koin.get<ConfigurationRepository>().fetchConfiguration() }
    }

    private fun startModules() = startKoin {
        androidContext(context)
        modules(
            androidModule, databaseModule, localDataSourceModule, networkModule, prefsModule,
            remoteDataSourceModule, repositoryModule, auth0Module, gigyaModule, revenuecatModule, loginModule,
            module { single { NotificationsBus() } }
        )
    }.koin

    @After
    fun tearDown() {
        scope.cancel()
        Purchases.sharedInstance.testPurchase = null
        Gigya.getInstance().logout()
        koin.get<AppDatabase>().close()
        stopKoin()
        server.stop()
        System.clearProperty(NEWS_API_URL_PROPERTY)
    }

    private fun record(flow: Flow<AdvanceEvent>): MutableList<AdvanceEvent> =
        Collections.synchronizedList(mutableListOf<AdvanceEvent>()).also { events ->
            scope.launch { flow.collect { events.add(it) } }
            Thread.sleep(100)
        }

    private fun awaitEvent(events: List<AdvanceEvent>, until: (AdvanceEvent) -> Boolean): AdvanceEvent {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            synchronized(events) { events.firstOrNull(until) }?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("no such event in $events")
    }

    /** The Gigya screen-set stand-in's dialog, once shown. */
    private fun awaitLogInDialog(): AlertDialog {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            ShadowAlertDialog.getLatestAlertDialog()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("no log-in dialog")
    }

    private fun editTexts(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Logs in through the Auth0 log-in screen stand-in, as Auth0ViewModel opens it. */
    private fun logInWithAuth0(email: String): AdvanceEvent {
        val repository = koin.get<Auth0Repository>()
        val events = record(repository.event)
        val intent = Lock.newBuilder(koin.get<Auth0>(), repository.getAuthenticationCallbackLock())
            .withScope("openid profile email offline_access").useLabeledSubmitButton(true)
            .build(context).newIntent(context)
        val activity = Robolectric.buildActivity(LockActivity::class.java, intent).setup().get()
        val form = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as LinearLayout
        (form.getChildAt(0) as EditText).setText(email)
        (form.getChildAt(1) as EditText).setText("secret")
        (form.getChildAt(2) as Button).performClick()
        return awaitEvent(events) { it == AdvanceEvent.Auth0FinishLogin || it.javaClass.simpleName.endsWith("Error") }
    }

    @Test
    fun gigyaLogInStoresTheUserWithItsPianoTokenAndChecksTheSubscription() {
        val repository = koin.get<GigyaRepository>()
        repository.initGigya(RuntimeEnvironment.getApplication())
        Robolectric.buildActivity(Activity::class.java).setup()
        val events = record(repository.event)

        repository.startLoginFlow()
        val dialog = awaitLogInDialog()
        val form = editTexts(dialog.window!!.decorView)
        form[0].setText("gigya.reader@news.example")
        form[1].setText("secret")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        assertEquals(AdvanceEvent.GigyaFinishLogin, awaitEvent(events) { it == AdvanceEvent.GigyaFinishLogin || it.javaClass.simpleName.endsWith("Error") })
        val prefs = koin.get<Prefs>()
        assertEquals("gigya.reader@news.example", prefs.email)
        assertFalse(prefs.pianoToken.isNullOrBlank())
        assertTrue(repository.isLoggedIn())
        assertFalse(koin.get<UserService>().isUserSubscribed())
    }

    @Test
    fun theNextStartChecksPianoWithTheLastLoadedConfiguration() {
        logInWithAuth0("reader@news.example")
        assertFalse(koin.get<UserService>().isUserSubscribed())
        server.grantAccess(koin.get<Prefs>().auth0IdToken!!, "TERM_MONTHLY")

        // The next start: the modules start again over the same storage, before any configuration loads.
        koin.get<AppDatabase>().close()
        stopKoin()
        koin = startModules()
        koin.get<UserService>().initSubscriptionService(context as Application)
        repeat(100) { if (!koin.get<UserService>().isUserSubscribed()) Thread.sleep(50) }
        assertTrue(koin.get<UserService>().isUserSubscribed())
    }

    @Test
    fun purchaseValidatedWithPianoSubscribes() {
        logInWithAuth0("buyer@news.example")
        val revenuecat = koin.get<RevenuecatRepository>()
        val events = record(revenuecat.event)

        // Piano holds the term once it has converted this user's purchase.
        server.grantAccess(koin.get<Prefs>().auth0IdToken!!, "TERM_ANNUAL")
        val purchase = Purchase("""{"orderId":"GPA.1","packageName":"com.nj.rutgers.android","productId":"annual_sub","purchaseToken":"token-1","purchaseState":0,"acknowledged":true}""", "")
        revenuecat.checkForSignalProEntitlement(purchase, PurchaserInfo(setOf("annual_sub")))

        assertEquals(AdvanceEvent.PianoMakeSubscriptionSuccess, awaitEvent(events) { it.javaClass.simpleName.startsWith("Piano") })
        assertTrue(koin.get<Prefs>().subscriptionStatus)
        assertTrue(koin.get<UserService>().isUserSubscribed())
    }
}
