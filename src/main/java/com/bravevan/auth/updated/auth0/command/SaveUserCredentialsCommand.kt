package com.bravevan.auth.updated.auth0.command

import com.bravevan.auth.updated.model.AdvanceResult
import com.bravevan.core.bus.AdvanceEvent
import com.bravevan.data.restructure.prefs.Prefs
import com.auth0.android.result.Credentials

/**
 * Stores the tokens Auth0 handed back; the ID token it returns is what GetUserInfoCommand reads the
 * user from.
 */
class SaveUserCredentialsCommand(private val prefs: Prefs) {

    fun execute(credentials: Credentials): AdvanceResult<String> {
        if (credentials.idToken.isBlank() || credentials.accessToken.isBlank()) {
            return AdvanceResult.ErrorEvent(AdvanceEvent.Auth0SaveUserCredentialsError)
        }
        with(prefs) {
            auth0IdToken = credentials.idToken
            auth0AccessToken = credentials.accessToken
            auth0RefreshToken = credentials.refreshToken
            auth0ExpireAt = credentials.expiresAt.time
        }
        return AdvanceResult.Success(credentials.idToken)
    }
}
