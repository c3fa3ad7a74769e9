/*
 * Closes the login prompt when it hears a login or a successful subscription purchase or restore
 * on the shared notifications bus. It listens for as long as viewModelScope is active.
 */
package com.bravevan.myapplication.paywall_2.viewmodels

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravevan.core.bus.AdvanceEvent
import com.bravevan.core.bus.NotificationsBus
import com.bravevan.core.utils.SingleLiveEvent
import kotlinx.coroutines.launch

class LoginPromptScreenViewModel(
    private val notificationsBus: NotificationsBus
) : ViewModel() {

    val closePrompt = SingleLiveEvent<Unit>()

    init {
        viewModelScope.launch {
            notificationsBus.listen { event ->
                Log.d(" LoginPromptScreen", "notificationsBus -> $event")
                when (event) {
                    // These three events post closePrompt, and every other event is only logged.
                    AdvanceEvent.PianoMakeSubscriptionSuccess,
                    AdvanceEvent.PianoRestoreSubscriptionSuccess,
                    AdvanceEvent.LoginUserEvent -> closePrompt.postValue(Unit)
                    else -> {}
                }
            }

        }

    }

}
