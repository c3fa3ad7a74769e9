/*
 * Chooses the subscription check by the isGigya flag and returns whether the user is a subscriber
 * as an AdvanceResult.
 */
package com.bravevan.auth.updated.revenuecat.command

import com.bravevan.auth.updated.auth0.Auth0Repository
import com.bravevan.auth.updated.gigya.command.GigyaCheckSubscriberCommand
import com.bravevan.auth.updated.model.AdvanceResult

class CheckGlobalPianoSubscriberCommand(
    val gigyaCheckSubscriberCommand: GigyaCheckSubscriberCommand,
    val auth0Repository: Auth0Repository
) {

    suspend fun execute(isGigya: Boolean): AdvanceResult<Boolean> = if (isGigya) {
        gigyaCheckSubscriberCommand.execute()
    } else {
        val result = auth0Repository.auth0CheckSubscription()
        // The Auth0 branch always returns Success; only the Gigya command can return another
        // result.
        AdvanceResult.Success(result)
    }
}
