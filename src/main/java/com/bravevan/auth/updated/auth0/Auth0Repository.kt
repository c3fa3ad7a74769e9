/*
 * Runs the Auth0 Lock login chain and reports each outcome as an AdvanceEvent on a shared flow. A
 * successful authentication saves the credentials, then fetches user info, then checks subscriber
 * status, and finally emits Auth0FinishLogin. Any ErrorEvent along the way is emitted instead and
 * stops the chain. Login state lives in Prefs: logout clears it and isLoggedIn reads it.
 * auth0CheckSubscription is a separate suspend path that refreshes the token before checking the
 * subscription.
 */
package com.bravevan.auth.updated.auth0

import com.bravevan.auth.updated.auth0.command.Auth0CheckSubscriberCommand
import com.bravevan.auth.updated.auth0.command.GetUserInfoCommand
import com.bravevan.auth.updated.auth0.command.RefreshTokenToken
import com.bravevan.auth.updated.auth0.command.SaveUserCredentialsCommand
import com.bravevan.auth.updated.model.AdvanceResult
import com.bravevan.core.bus.AdvanceEvent
import com.bravevan.data.restructure.prefs.Prefs
import com.bravevan.data.restructure.repository.ConfigurationRepository
import com.bravevan.data.restructure.repository.ReadLaterRepository
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.lock.AuthenticationCallback
import com.auth0.android.result.Credentials

import kotlin.collections.emptyList
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow

import timber.log.Timber

class Auth0Repository(
    val prefs: Prefs,
    private val readLaterRepository: ReadLaterRepository,
    private val configurationRepository: ConfigurationRepository,
    private val saveUserCredentialsCommand: SaveUserCredentialsCommand,
    private val auth0CheckSubscriberCommand: Auth0CheckSubscriberCommand,
    private val getUserInfoCommand: GetUserInfoCommand,
    private val refreshTokenToken: RefreshTokenToken
) : CoroutineScope {

    /**
     * The getter builds a new Job on every access, so each launch gets its own unrelated parent
     * and no single job can cancel all of this repository's work.
     */
    override val coroutineContext: CoroutineContext get() = Dispatchers.IO + Job()

    /**
     * With default settings there is no replay or buffer, so emit suspends until every collector
     * takes the value, and an event sent with no collector is lost.
     */
    val event =
        MutableSharedFlow<AdvanceEvent>()


    /**
     * Runs on the Lock callback's thread; only the later steps are launched on IO. The !! assumes
     * a Success always carries a token.
     */
    private fun saveUserCredentialsCommand(credentials: Credentials) {
        val res = saveUserCredentialsCommand.execute(credentials = credentials)
        if (res is AdvanceResult.Success) {
            getUserInfoCommand(res.data!!)
        } else if (res is AdvanceResult.ErrorEvent) {
            broadcastEvent(res.error)
        }
    }

    private fun getUserInfoCommand(token: String) {
        launch {
            val res = getUserInfoCommand.execute(token = token)
            if (res is AdvanceResult.Success) {
                auth0CheckSubscriberCommand()
            } else if (res is AdvanceResult.ErrorEvent){
                broadcastEvent(res.error)
            }
        }
    }

    private fun auth0CheckSubscriberCommand() {
        launch {
            // When subscriptions are off or Piano is disabled, the subscriber check is skipped and
            // login finishes at once.
            if (!configurationRepository.enableSubscription() || configurationRepository.disablePiano()) {
                refreshReadItLater()
                return@launch
            }

            val res = auth0CheckSubscriberCommand.execute()
            if (res is AdvanceResult.Success) {
                refreshReadItLater()
            } else if (res is AdvanceResult.ErrorEvent){
                broadcastEvent(res.error)
            }
        }
    }


    /**
     * Only emits the finish event; nothing here refreshes a read-later list.
     */
    private fun refreshReadItLater() {
        broadcastEvent(AdvanceEvent.Auth0FinishLogin)
    }

    val authenticationCallbackLock: AuthenticationCallbackLock = AuthenticationCallbackLock()
    /**
     * The JvmName avoids a clash with the property's generated getter, which has the same JVM
     * signature, and Java callers see this as authenticationCallback().
     */
    @JvmName("authenticationCallback") fun getAuthenticationCallbackLock() = authenticationCallbackLock

    /**
     * Gives false if the token refresh fails, otherwise the subscriber flag, which is also false
     * on error.
     */
    suspend fun auth0CheckSubscription(): Boolean {
        val res = refreshTokenToken.execute()
        if (res !is AdvanceResult.Success) return false

        return checkSubscriberCommand()
    }

    private suspend fun checkSubscriberCommand() : Boolean {
        val res = auth0CheckSubscriberCommand.execute()
        return if (res is AdvanceResult.Success)  res.data
        else false
    }

    private fun broadcastEvent(advanceEvent: AdvanceEvent) {
        launch {
            Timber.d("***broadcastEvent $advanceEvent")
            event.emit(advanceEvent)
        }
    }

    /**
     * Clears every stored token and subscription field; uid is reset to an empty string, not null.
     */
    fun logout() {
        with(prefs) {
            subscriptionStatus = false
            pianoToken = null
            auth0ExpireAt = 0
            auth0IdToken = null
            auth0RefreshToken = null
            auth0AccessToken = null
            caleTerms = emptyList()
            email = null
            username = null
            uid  = ""
        }
    }

    /**
     * Requires both the ID and access tokens to be non-blank; auth0ExpireAt is not consulted.
     */
    fun isLoggedIn() : Boolean =  !prefs.auth0IdToken.isNullOrBlank() && !(prefs.auth0AccessToken.isNullOrBlank())

    inner class AuthenticationCallbackLock : AuthenticationCallback() {
        override fun onAuthentication(credentials: Credentials) {
            // Each broadcast is its own coroutine, so this code does not enforce ordering against
            // later events.
            broadcastEvent(AdvanceEvent.Auth0StartLoading)
            saveUserCredentialsCommand(credentials)
        }
        override fun onError(error: AuthenticationException) {
            // Only a generic error event is sent; the exception itself is not forwarded.
            broadcastEvent(AdvanceEvent.Auth0ExceptionError)

        }

    }

}
