/*
 * Implements UserService by delegating login state to loginManger and combining RevenueCat and
 * Piano subscription state. initSubscriptionService is the startup path. It initialises the login
 * SDK and starts RevenueCat when configuration enables subscriptions. Only for a logged-in user
 * with Piano enabled does it go on to launch a background Piano subscriber check. That work runs
 * on the IO dispatcher through the class's own CoroutineScope.
 */
package com.bravevan.auth.updated

import android.app.Application
import com.bravevan.auth.updated.revenuecat.RevenuecatRepository
import com.bravevan.auth.updated.revenuecat.command.CheckGlobalPianoSubscriberCommand
import com.bravevan.core.user.UserService
import com.bravevan.data.restructure.prefs.Prefs
import com.bravevan.data.restructure.repository.ConfigurationRepository
import com.bravevan.data.restructure.repository.ReadLaterRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

internal class UserServiceImpl(
    private val readLaterRepository: ReadLaterRepository,
    val configurationRepository: ConfigurationRepository,
    val prefs: Prefs,
    private val pianoRepository: PianoRepository,
    private val revenuecatRepository: RevenuecatRepository,
    private val loginManger: LoginManger,
    private val checkGlobalPianoSubscriberCommand: CheckGlobalPianoSubscriberCommand,
) : UserService, CoroutineScope {

    override fun isLoggedIn(): Boolean {
        return loginManger.isLoggedIn()
    }

    override fun isGigyaIn(): Boolean {
        return loginManger.isGigya()
    }

    override fun logout() {
        loginManger.logout()
    }

    override fun forceGigyaLogout() {
        loginManger.authLogoutFromGigya()
    }

    /**
     * The check's result is discarded, and initSubscriptionService does not wait for the launched
     * job to finish.
     */
    private fun checkPianoSubscribe() {
        launch {
            checkGlobalPianoSubscriberCommand.execute(loginManger.isGigya())
        }
    }

    /**
     * A Piano subscription counts only for a logged-in user. When logged out, RevenueCat alone
     * decides, so a Piano status still stored in prefs is ignored.
     */
    override fun isUserSubscribed(): Boolean {
        return if (loginManger.isLoggedIn()) {
            return revenuecatRepository.isRevenueCatSubscribed() || pianoRepository.isPianoSubscribed()
        } else {
            revenuecatRepository.isRevenueCatSubscribed()
        }
    }

    override fun isRevenueCatSubscribed(): Boolean {
        return revenuecatRepository.isRevenueCatSubscribed()
    }

    override fun initSubscriptionService(application: Application) {
        loginManger.initSDK(application)
        if (hasSubscription()) {
            revenuecatRepository.initRevenueCat()
        }

        // The Piano steps need subscriptions enabled and Piano not disabled. RevenueCat has
        // already been started above whatever the Piano flag says.
        if (!hasSubscription() || configurationRepository.disablePiano()) return
        if (!loginManger.isLoggedIn()) return

        // A logged-in session without a refresh token can't be kept alive
        if (
            loginManger.isLoggedIn() &&
            prefs.auth0RefreshToken.isNullOrEmpty()
        ) {
            loginManger.logout(false)
            return
        }

        checkPianoSubscribe()
        refreshReadItLater()
    }

    override fun hasSubscription(): Boolean {
        return configurationRepository.enableSubscription()
    }

    private fun refreshReadItLater() {
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + Job()

}
