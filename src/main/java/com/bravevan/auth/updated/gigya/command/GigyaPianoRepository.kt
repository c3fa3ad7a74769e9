/*
 * Asks the Piano purchase-verification source for the conversions tied to the stored Piano token
 * and reduces them to one subscribed flag. checkSubscribe is the entry point and getConversions
 * builds the query. user_ref is read from prefs.pianoToken, which GigyaPianoTokenCommand writes.
 */
package com.bravevan.auth.updated.gigya.command

import com.bravevan.auth.updated.model.AdvanceResult
import com.bravevan.data.restructure.datasource.piano.RemotePianoPurchaseVerificationDataSource
import com.bravevan.data.restructure.prefs.Prefs
import com.bravevan.data.restructure.remote.response.piano.RemoteTermConversion
import com.bravevan.data.restructure.remote.response.piano.RemoteTermConversionSuccess

class GigyaPianoRepository (
    private val purchaseVerificationDataSource: RemotePianoPurchaseVerificationDataSource,
    val prefs: Prefs
) {

    suspend fun checkSubscribe(): AdvanceResult<Boolean> {
        try {
            val conversion = getConversions()
            // A response that is not RemoteTermConversionSuccess is not treated as an error. It
            // falls through to Success(false).
            if (conversion is RemoteTermConversionSuccess) {
                if (conversion.conversions.isEmpty()) {
                    return AdvanceResult.Success(false)
                } else {
                    // One conversion with userAccess.granted true is enough, and a null userAccess
                    // or granted counts as not granted. For example, granted values [null, false,
                    // true] return true on the third entry.
                    for (conv in conversion.conversions) {
                        if (conv.userAccess?.granted == true) {
                            return AdvanceResult.Success(true)
                        }
                    }
                    return AdvanceResult.Success(false)
                }
            }
        } catch (ex : Exception) {
            // Any exception thrown while fetching becomes Error, which GigyaCheckSubscriberCommand
            // maps to its error event.
            return AdvanceResult.Error("")
        }
        return AdvanceResult.Success(false)
    }

    private suspend fun getConversions(): RemoteTermConversion {
        // The map's values are nullable because user_ref is passed straight from prefs.pianoToken.
        val map: Map<String, String?> = mapOf(
            "aid" to "",
            "user_ref" to prefs.pianoToken,
        )
        return purchaseVerificationDataSource.getConversions(map)
    }
}
