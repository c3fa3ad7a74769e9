package com.bravevan.auth.updated.auth0.command

import com.bravevan.auth.updated.model.AdvanceResult
import com.bravevan.auth.updated.piano.Auth0PianoRepository
import com.bravevan.core.bus.AdvanceEvent
import com.bravevan.data.restructure.prefs.Prefs

/**
 * Asks Piano whether the Auth0 user holds a term; the answer is kept as the subscription status.
 */
class Auth0CheckSubscriberCommand(
    private val auth0PianoRepository: Auth0PianoRepository,
    private val prefs: Prefs
) {
    suspend fun execute(): AdvanceResult<Boolean> {
        val result = auth0PianoRepository.checkSubscribe()
        return if (result is AdvanceResult.Success) {
            prefs.subscriptionStatus = result.data
            result
        } else {
            AdvanceResult.ErrorEvent(AdvanceEvent.Auth0CheckSubscriberError)
        }
    }
}
