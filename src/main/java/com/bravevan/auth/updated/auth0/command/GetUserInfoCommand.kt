package com.bravevan.auth.updated.auth0.command

import android.util.Base64
import com.bravevan.auth.updated.model.AdvanceResult
import com.bravevan.core.bus.AdvanceEvent
import com.bravevan.data.restructure.prefs.Prefs
import org.json.JSONObject

/**
 * Reads the user (subject, e-mail, name) from the claims of the ID token and stores it.
 */
class GetUserInfoCommand(private val prefs: Prefs) {

    fun execute(token: String): AdvanceResult<Boolean> = try {
        val payload = token.split(".")[1]
        val claims = JSONObject(String(Base64.decode(payload, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)))
        prefs.uid = claims.getString("sub")
        prefs.email = claims.optString("email").ifEmpty { null }
        prefs.username = claims.optString("name").ifEmpty { prefs.email }
        AdvanceResult.Success(true)
    } catch (e: Exception) {
        AdvanceResult.ErrorEvent(AdvanceEvent.Auth0GetUserInfoError)
    }
}
