/*
 * Bridges Auth0 login to the UI through one-shot signals. The init block collects repository
 * events for the ViewModel's lifetime and turns the listed ones into an error message, a close
 * signal or a verification signal. showClassicLock builds a configured Lock builder and hands it
 * out through showLock. publish broadcasts a login event on the shared bus.
 */
package com.bravevan.myapplication.paywall_2.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravevan.auth.updated.auth0.Auth0Repository
import com.bravevan.core.bus.AdvanceEvent
import com.bravevan.core.bus.NotificationsBus
import com.bravevan.core.utils.SingleLiveEvent
import com.auth0.android.Auth0
import com.auth0.android.lock.Lock
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class Auth0ViewModel(
    private val auth0: Auth0,
    private val auth0Repository: Auth0Repository,
    private val notificationsBus: NotificationsBus
) : ViewModel() {

    /**
     * Observers get an unbuilt Lock.Builder, so building and launching the Lock is left to them.
     */
    val showLock = SingleLiveEvent<Lock.Builder>()
    val errorMessage = SingleLiveEvent<String>()
    val close = SingleLiveEvent<Unit>()
    val startVerification = SingleLiveEvent<Unit>()

    init {
        viewModelScope.launch {
            // This runs until viewModelScope is cancelled. postValue lets emissions from any
            // thread reach observers, and events not listed fall to else and are dropped.
            auth0Repository.event.collect { payload ->
                when (payload) {
                    is AdvanceEvent.Auth0SaveUserCredentialsError -> errorMessage.postValue("Not able to save user information")
                    is AdvanceEvent.Auth0RefreshTokenError -> errorMessage.postValue("Error")
                    is AdvanceEvent.Auth0GetUserInfoError -> errorMessage.postValue("Not able to get user information")
                    is AdvanceEvent.Auth0FinishLogin -> close.postValue(Unit)
                    is AdvanceEvent.Auth0StartLoading -> startVerification.postValue(Unit)
                    is AdvanceEvent.Auth0CheckSubscriberError ->  errorMessage.postValue("Not able to sync with backend")
                    is AdvanceEvent.Auth0ExceptionError -> errorMessage.postValue("Login Error from provider")
                    else -> {}
                }
            }
        }
    }

    fun showClassicLock() {
        // The Lock reports its login results to the callback supplied by the repository.
        val lock = Lock.newBuilder(auth0, auth0Repository.getAuthenticationCallbackLock())
            .withScheme("advance.auth0")
            .closable(true)
            .withScope("openid profile email offline_access")
            .useLabeledSubmitButton(true)
            .loginAfterSignUp(true)
            .setDefaultDatabaseConnection("Username-Password-Authentication")
        showLock.postValue(lock)
    }

    fun publish(){
        // LoginPromptScreenViewModel closes its prompt when it receives this event.
        notificationsBus.broadcast(AdvanceEvent.LoginUserEvent)
    }
}
