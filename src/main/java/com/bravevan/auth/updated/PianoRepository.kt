/*
 * Decides which subscription outcome event to report after a purchase or restore by consulting
 * Piano. checkSubscription first asks checkGlobalPianoSubscriberCommand whether the user is
 * already a Piano subscriber, and calls validatePurchaseWithPiano only when the answer is false.
 * Both paths map success to a restore or make event according to isRestore. The token and the
 * provider name sent for validation come from the same loginManger.isGigya() check: a Gigya login
 * pairs the Piano token with "gigya", and any other login pairs the Auth0 id token with
 * "piano_id_lite".
 */
package com.bravevan.auth.updated

import com.bravevan.auth.updated.model.AdvanceResult
import com.bravevan.auth.updated.revenuecat.command.CheckGlobalPianoSubscriberCommand
import com.bravevan.auth.updated.revenuecat.command.ValidateWithPianoCommand
import com.bravevan.core.bus.AdvanceEvent
import com.bravevan.data.restructure.prefs.Prefs
import com.android.billingclient.api.Purchase
import com.revenuecat.purchases.PurchaserInfo

internal class PianoRepository(
    val loginManger: LoginManger,
    val prefs: Prefs,
    val validateWithPianoCommand: ValidateWithPianoCommand,
    val checkGlobalPianoSubscriberCommand: CheckGlobalPianoSubscriberCommand,
) {
    /**
     * Reads the stored status from prefs only and makes no Piano call.
     */
    fun isPianoSubscribed() = prefs.subscriptionStatus

    suspend fun checkSubscription(
        isRestore: Boolean,
        purchase: Purchase?,
        purchaserInfo: PurchaserInfo?,
    ): AdvanceEvent {
        val checkResult =
            checkGlobalPianoSubscriberCommand.execute(loginManger.isGigya())

        return if (checkResult is AdvanceResult.Success) {
            // Not yet a subscriber on Piano: validate this purchase there
            if (!checkResult.data) {
                validatePurchaseWithPiano(isRestore, purchase, purchaserInfo)
            } else if (isRestore) {
                AdvanceEvent.PianoRestoreSubscriptionSuccess
            } else {
                AdvanceEvent.PianoMakeSubscriptionSuccess
            }
        } else {
            // Any non-Success check result yields the make-error event, even when isRestore is
            // true.
            AdvanceEvent.PianoMakeSubscriptionError
        }
    }

    suspend fun validatePurchaseWithPiano(
        isRestore: Boolean,
        purchase: Purchase?,
        purchaserInfo: PurchaserInfo?,
    ): AdvanceEvent {
        val validateResult = validateWithPianoCommand.execute(
            token ?: "",
            purchase,
            purchaserInfo,
            getProvider()
        )
        return if (validateResult is AdvanceResult.Success) {
            if (isRestore) AdvanceEvent.PianoRestoreSubscriptionSuccess
            else AdvanceEvent.PianoMakeSubscriptionSuccess
        } else AdvanceEvent.PianoMakeSubscriptionError
    }


    /**
     * Recomputed on each access, so a change of login type between calls is picked up.
     */
    private val token get() = if (loginManger.isGigya()) prefs.pianoToken else prefs.auth0IdToken
    private fun getProvider(): String {
        return if (loginManger.isGigya()) USER_PROVIDER else USER_PROVIDER_AUTH0
    }

    companion object {
        private const val USER_PROVIDER = "gigya"
        private const val USER_PROVIDER_AUTH0 = "piano_id_lite"
    }
}
