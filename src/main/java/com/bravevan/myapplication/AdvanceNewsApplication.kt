/*
 * Starts the app process by registering the listed Koin modules, because the injected user
 * service, prefs and analytics resolve lazily and only work after startKoin has run. onCreate then
 * sets up the subscription service and starts the articles sync worker. It configures OneSignal
 * push using the saved opt-in setting, and turns on analytics and Crashlytics only for release
 * builds. It initialises Joda time, resets the configuration timestamp when the stored version
 * marker differs, and initialises Taboola. The class also acts as the MessagesProvider that
 * supplies network error texts.
 */
package com.bravevan.myapplication

import android.app.Application
import androidx.preference.PreferenceManager
import com.bravevan.articles.di.feedsModule
import com.bravevan.auth.updated.loginModule
import com.bravevan.auth.updated.auth0.di.auth0Module
import com.bravevan.auth.updated.gigya.di.gigyaModule
import com.bravevan.auth.updated.revenuecat.di.revenuecatModule
import com.bravevan.core.user.UserService
import com.bravevan.data.restructure.analytics.Analytics
import com.bravevan.data.restructure.di.analyticsModule
import com.bravevan.data.restructure.di.androidModule
import com.bravevan.data.restructure.di.databaseModule
import com.bravevan.data.restructure.di.localDataSourceModule
import com.bravevan.data.restructure.di.networkModule
import com.bravevan.data.restructure.di.prefsModule
import com.bravevan.data.restructure.di.remoteDataSourceModule
import com.bravevan.data.restructure.di.repositoryModule
import com.bravevan.data.restructure.di.utilsModule
import com.bravevan.data.restructure.di.workersModule
import com.bravevan.data.restructure.network.providers.MessagesProvider
import com.bravevan.data.restructure.prefs.Prefs
import com.bravevan.data.restructure.worker.ArticlesDatabaseSyncWorker
import com.bravevan.myapplication.di.appModule
import com.bravevan.myapplication.di.viewModelModule
import com.bravevan.myapplication.notifications.OneSignalNotificationOpenedHandler
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.onesignal.OneSignal
import com.taboola.android.PublisherInfo
import com.taboola.android.Taboola
import net.danlew.android.joda.JodaTimeAndroid
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.android.logger.AndroidLogger
import org.koin.androidx.workmanager.koin.workManagerFactory
import org.koin.core.component.KoinComponent
import org.koin.core.context.startKoin
import org.koin.core.logger.EmptyLogger

class AdvanceNewsApplication : Application(), MessagesProvider, KoinComponent {
    /**
     * Koin resolves these on first access, not at construction, so reading any of them before
     * startKoin in onCreate would fail.
     */
    val userService by inject<UserService>()
    val prefs by inject<Prefs>()
    val analytics by inject<Analytics>()

    override fun onCreate() {
        super.onCreate()
        // Koin has to start before any injected property below is read, and workManagerFactory
        // lets WorkManager build workers through Koin so that they can receive injected
        // dependencies.
        startKoin {
            if (com.bravevan.data.BuildConfig.DEBUG) {
                AndroidLogger()
            } else {
                EmptyLogger()
            }
            androidContext(this@AdvanceNewsApplication)
            workManagerFactory()
            // All modules are loaded into one container, so a definition in one module can resolve
            // dependencies declared in another.
            modules(
                listOf(
                    appModule,
                    viewModelModule,
                    analyticsModule,
                    androidModule,
                    databaseModule,
                    localDataSourceModule,
                    networkModule,
                    prefsModule,
                    remoteDataSourceModule,
                    repositoryModule,
                    utilsModule,
                    feedsModule,
                    auth0Module,
                    gigyaModule,
                    revenuecatModule,
                    loginModule,
                    workersModule
                )
            )
        }

        userService.hasSubscription()

        userService.initSubscriptionService(this)

        initArticlesWorker()

        // Foreground notifications are still shown as system notifications, and taps on a
        // notification go to OneSignalNotificationOpenedHandler.
        OneSignal.startInit(this)
            .setNotificationOpenedHandler(OneSignalNotificationOpenedHandler(this))
            .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
            .unsubscribeWhenNotificationsAreDisabled(true)
            .init()
        // The toggle defaults to true, so a user who never changed the setting stays subscribed:
        // no stored value gives setSubscription(true), and a stored false unsubscribes.
        val pushNotificationEnabled =
            PreferenceManager.getDefaultSharedPreferences(this)
                .getBoolean(
                    getString(R.string.push_notifications_key),
                    true
                )
        OneSignal.setSubscription(pushNotificationEnabled)

        // Any build type other than release, such as debug, skips both analytics and crash
        // collection.
        if (BuildConfig.BUILD_TYPE == "release") {
            analytics.init(false)

            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        }

        JodaTimeAndroid.init(this)

        // After an app update, force the configuration to be reloaded
        val version = prefs.version

        // Zeroing the timestamp and then storing the marker means the reset runs once, and it only
        // runs again when the constant compared here changes.
        if (version != 1032210230) {
            prefs.configurationLastModified = 0L
            prefs.version = 1032210230
        }

        val pubInfo = PublisherInfo("advance-androidapp-network")
        Taboola.init(pubInfo)
    }

    private fun initArticlesWorker() {
        ArticlesDatabaseSyncWorker.start(this)
    }

    override fun getTimeoutErrorMessage(): String {
        return "getTimeoutErrorMessage"
    }

    override fun getConnectionErrorMessage(): String {
        return "getConnectionErrorMessage"
    }

    override fun getUnexpectedErrorMessage(): String {
        return "getUnexpectedErrorMessage"
    }
}
