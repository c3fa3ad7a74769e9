/*
 * Reports whether the signed-in user has access by fetching term conversions for the stored Auth0
 * id token. checkSubscribe calls getConversions, which builds the query map and asks the remote
 * data source, then reduces the response to a Boolean wrapped in AdvanceResult.
 */
package com.bravevan.auth.updated.piano

import com.bravevan.auth.updated.model.AdvanceResult
import com.bravevan.data.restructure.datasource.piano.RemotePianoPurchaseVerificationDataSource
import com.bravevan.data.restructure.prefs.Prefs
import com.bravevan.data.restructure.remote.response.piano.RemoteTermConversion
import com.bravevan.data.restructure.remote.response.piano.RemoteTermConversionSuccess

class Auth0PianoRepository(
    private val purchaseVerificationDataSource: RemotePianoPurchaseVerificationDataSource,
    val prefs: Prefs,
) {
    suspend fun checkSubscribe(): AdvanceResult<Boolean> {
        return try {
            val remoteTermConversion =
                getConversions()
            if (remoteTermConversion is RemoteTermConversionSuccess) {
                val conversions = remoteTermConversion.conversions
                // True when at least one conversion has userAccess granted; a null userAccess
                // counts as not granted, and an empty list gives false.
                val hasAccess = when {
                    conversions.isEmpty() -> false
                    else -> conversions.any { it.userAccess?.granted == true }
                }

                AdvanceResult.Success(hasAccess)
            } else {
                AdvanceResult.Error("")
            }
        } catch (e: Exception) {
            AdvanceResult.Error("")
        }
    }

    private suspend fun getConversions(
    ): RemoteTermConversion {
        val params = mapOf(
            "aid" to "",
            "user_ref" to prefs.auth0IdToken,
        )

        return purchaseVerificationDataSource.getConversions(params)
    }

}
