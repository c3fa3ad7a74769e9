/*
 * Turns Gigya repository events into one-shot UI signals and starts the Gigya login flow on
 * request. The init block collects repository events for the ViewModel's lifetime and routes them
 * to the SingleLiveEvent fields. showLoginScreen only delegates to the repository.
 */
package com.bravevan.myapplication.paywall_2.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravevan.auth.updated.gigya.GigyaRepository
import com.bravevan.core.bus.AdvanceEvent
import com.bravevan.core.bus.NotificationsBus
import com.bravevan.core.utils.SingleLiveEvent
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class GigyaViewModel(
    val gigyaRepository: GigyaRepository,
    val notificationsBus: NotificationsBus
) : ViewModel() {

    val closeGigya = SingleLiveEvent<Unit>()
    /**
     * Account, save-credentials and show-screens errors all post this one signal, so observers
     * cannot tell them apart.
     */
    val gigyaError = SingleLiveEvent<Unit>()
    /**
     * Both the check-subscriber error and the piano token error end up here.
     */
    val pianoError = SingleLiveEvent<Unit>()
    val generalError = SingleLiveEvent<Unit>()
    val verifyDialog = SingleLiveEvent<Unit>()
    val closeVerifyDialog = SingleLiveEvent<Unit>()

    init {
        viewModelScope.launch {
            gigyaRepository.event.collect { payload ->
                when (payload) {
                    is AdvanceEvent.GigyaAccountError -> gigyaError.postValue(Unit)
                    is AdvanceEvent.GigyaCheckSubscriberError -> pianoError.postValue(Unit)
                    is AdvanceEvent.GigyaPianoTokenError -> pianoError.postValue(Unit)
                    is AdvanceEvent.SaveUserCredentialsError -> gigyaError.postValue(Unit)
                    is AdvanceEvent.ShowScreensError -> gigyaError.postValue(Unit)
                    is AdvanceEvent.ShowScreensCancel -> closeGigya.postValue(Unit)
                    is AdvanceEvent.GigyaFinishLogin -> {
                        // The broadcast comes before the dialog closes, and it lets
                        // LoginPromptScreenViewModel dismiss its prompt.
                        notificationsBus.broadcast(AdvanceEvent.LoginUserEvent)
                        closeVerifyDialog.postValue(Unit)
                    }
                    is AdvanceEvent.GigyaStartLoading -> verifyDialog.postValue(Unit)
                    else -> {}
                }
            }
        }
    }

    fun showLoginScreen() {
        gigyaRepository.startLoginFlow()
    }
}
