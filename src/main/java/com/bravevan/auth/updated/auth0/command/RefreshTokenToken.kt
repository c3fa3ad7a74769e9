package com.bravevan.auth.updated.auth0.command

import com.bravevan.auth.updated.model.AdvanceResult
import com.bravevan.core.bus.AdvanceEvent
import com.bravevan.data.restructure.prefs.Prefs
import com.auth0.android.authentication.AuthenticationAPIClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps the Auth0 tokens fresh: while the stored ones are valid nothing is asked; once expired they are
 * renewed with the refresh token, and without one the session can't be renewed.
 */
class RefreshTokenToken(
    private val authenticationClient: AuthenticationAPIClient,
    private val prefs: Prefs
) {
    suspend fun execute(): AdvanceResult<Boolean> {
        if (prefs.auth0IdToken.isNullOrBlank()) return AdvanceResult.ErrorEvent(AdvanceEvent.Auth0RefreshTokenError)
        if (prefs.auth0ExpireAt > System.currentTimeMillis()) return AdvanceResult.Success(true)
        val refreshToken = prefs.auth0RefreshToken
            ?: return AdvanceResult.ErrorEvent(AdvanceEvent.Auth0RefreshTokenError)
        return try {
            val credentials = withContext(Dispatchers.IO) { authenticationClient.renewAuth(refreshToken).execute() }
            prefs.auth0IdToken = credentials.idToken
            prefs.auth0AccessToken = credentials.accessToken
            prefs.auth0ExpireAt = credentials.expiresAt.time
            credentials.refreshToken?.let { prefs.auth0RefreshToken = it }
            AdvanceResult.Success(true)
        } catch (e: Exception) {
            AdvanceResult.ErrorEvent(AdvanceEvent.Auth0RefreshTokenError)
        }
    }
}
