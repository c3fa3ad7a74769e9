/*
 * Picks Gigya or Auth0 for each session check, logout and login prompt, based on two configuration
 * flags and whether a Gigya session exists. isGigya drives isLoggedIn. showLoginScreen and logout
 * report to listeners through broadcastEvent, which emits on the shared event flow; logout also
 * broadcasts on notificationsBus. initSDK initializes Gigya and then runs the repository's logout
 * routine.
 */
package com.bravevan.auth.updated

import android.app.Application

import com.bravevan.auth.updated.auth0.Auth0Repository
import com.bravevan.auth.updated.gigya.GigyaRepository
import com.bravevan.core.bus.AdvanceEvent
import com.bravevan.core.bus.NotificationsBus
import com.bravevan.data.restructure.prefs.Prefs
import com.bravevan.data.restructure.repository.ConfigurationRepository
import com.gigya.android.sdk.Gigya

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow

import timber.log.Timber

import kotlin.coroutines.CoroutineContext

class LoginManger(val prefs: Prefs, val configurationRepository: ConfigurationRepository,
                  val auth0Repository: Auth0Repository, val gigyaRepository: GigyaRepository,
                  val notificationsBus: NotificationsBus
) : CoroutineScope {

    /**
     * Each read builds a new Job, so every launch gets its own parent job on the IO dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + Job()


    /**
     * No replay or buffer: emit waits for current collectors, and an event emitted with no
     * collector is lost.
     */
    val event = MutableSharedFlow<AdvanceEvent>()

    // With Auth0 enabled, Gigya is used only while a Gigya session exists; otherwise only when Auth0 isn't required
    val isGigya: Boolean
        get() = if (configurationRepository.auth0Enabled) gigyaRepository.isLoggedIn() else !configurationRepository.auth0Required


    /**
     * For example, with auth0Enabled and auth0Required both false, isGigya is true, so the Gigya
     * session decides.
     */
    val isLoggedIn: Boolean
        get() {
            return if (isGigya) {
                gigyaRepository.isLoggedIn()
            } else
                auth0Repository.isLoggedIn()
        }

    /**
     * JvmName keeps these functions from clashing with the properties' generated getters.
     */
    @JvmName("isGigyaNow") fun isGigya() = isGigya

    @JvmName("isLoggedInNow") fun isLoggedIn() = isLoggedIn

    fun initSDK(application: Application) {
        gigyaRepository.initGigya(application)
        gigyaRepository.authoLogoutFromGigya()
    }

    fun authLogoutFromGigya() {
        gigyaRepository.authoLogoutFromGigya()
    }

    fun showLoginScreen() {
        // Gigya login is shown only when both flags are false.
        if (!configurationRepository.auth0Required && !configurationRepository.auth0Enabled) {
            broadcastEvent(AdvanceEvent.GigyaLoginEvent)
        } else
            broadcastEvent(AdvanceEvent.Auth0LoginEvent)
    }

    fun logout(publish: Boolean = true) {
        // auth0Required wins. Otherwise the Gigya SDK singleton is queried directly, and both
        // remaining branches act the same.
        if (configurationRepository.auth0Required) {
            auth0Repository.logout()
        } else if (configurationRepository.auth0Enabled) {
            if (Gigya.getInstance().isLoggedIn) {
                gigyaRepository.gigyaLogout()
            } else
                auth0Repository.logout()
        } else {
            if (Gigya.getInstance().isLoggedIn) {
                gigyaRepository.gigyaLogout()
            } else
                auth0Repository.logout()
        }
        // With publish false, the backend logout happens but neither event is sent.
        if (publish) {
            notificationsBus.broadcast(AdvanceEvent.LogoutUserEvent)
            broadcastEvent(AdvanceEvent.LogoutEvent)
        }
    }

    private fun broadcastEvent(advanceEvent: AdvanceEvent) {
        Timber.d("***broadcastEvent $advanceEvent")
        launch { event.emit(advanceEvent) }
    }

}
