/*
 * Runs the Piano subscription check and caches a successful answer in prefs.subscriptionStatus.
 */
package com.bravevan.auth.updated.gigya.command

import com.bravevan.auth.updated.model.AdvanceResult
import com.bravevan.core.bus.AdvanceEvent
import com.bravevan.data.restructure.prefs.Prefs

class GigyaCheckSubscriberCommand(
    val gigyaPianoRepository: GigyaPianoRepository,
    val prefs: Prefs
) {
    suspend fun execute(): AdvanceResult<Boolean> {
        val result = gigyaPianoRepository.checkSubscribe()
        return if (result is AdvanceResult.Success) {
            prefs.subscriptionStatus = result.data
            AdvanceResult.Success(result.data)
        } else {
            AdvanceResult.ErrorEvent(AdvanceEvent.GigyaCheckSubscriberError)
        }
    }
}
