/*
 * Turns a store purchase into a Piano term conversion. The first active subscription is the term
 * id, configuration maps it to a term name, and a transaction built from both is sent to the Piano
 * purchase repository. Any thrown Exception ends as an ErrorEvent rather than propagating.
 */
package com.bravevan.auth.updated.revenuecat.command

import com.bravevan.auth.updated.model.AdvanceResult
import com.bravevan.core.bus.AdvanceEvent
import com.bravevan.data.restructure.remote.response.piano.RemoteTermConversion
import com.bravevan.data.restructure.remote.response.piano.RemoteTermConversionError
import com.bravevan.data.restructure.repository.ConfigurationRepository
import com.bravevan.data.restructure.repository.piano.PianoPurchaseRepository
import com.android.billingclient.api.Purchase
import com.revenuecat.purchases.PurchaserInfo

import java.net.UnknownHostException

class ValidateWithPianoCommand(
    val configurationRepository: ConfigurationRepository,
    val pianoPurchaseRepository: PianoPurchaseRepository
) {

    suspend fun execute(token: String, purchase: Purchase?, purchaserInfo: PurchaserInfo?, provider: String): AdvanceResult<out RemoteTermConversion> {
        try {
            // A null purchaserInfo or purchase, or an empty activeSubscriptions, throws here and
            // falls into the generic catch below.
            val termId = purchaserInfo!!.activeSubscriptions.first()
            val termName = configurationRepository.getTermId(termId)
            val transaction = purchase!!.toTransaction(token, termName, termId)
            val result = pianoPurchaseRepository.getPianoTermConversion(transaction, provider)
            // An error-typed response gets its own event, apart from the network and other
            // failures.
            return if (result is RemoteTermConversionError) {
                AdvanceResult.ErrorEvent(AdvanceEvent.PianoRemoteTermConversionErrorError)
            } else AdvanceResult.Success(result)
        } catch (ex: UnknownHostException) {
            return AdvanceResult.ErrorEvent(AdvanceEvent.PianoMakeSubscriptionError)
        } catch (ex: Exception) {
            return AdvanceResult.ErrorEvent(AdvanceEvent.PianoMakeSubscriptionError)
        }
    }
}
