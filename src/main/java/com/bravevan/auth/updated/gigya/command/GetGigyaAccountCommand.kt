/*
 * Fetches the current account from the Gigya SDK and turns its callback into a suspending result.
 * Success carries the account, which may be null, and any error becomes a GigyaAccountError event.
 */
package com.bravevan.auth.updated.gigya.command

import com.bravevan.auth.updated.gigya.UserAccount
import com.bravevan.auth.updated.model.AdvanceResult
import com.bravevan.core.bus.AdvanceEvent
import com.gigya.android.sdk.Gigya
import com.gigya.android.sdk.GigyaCallback
import com.gigya.android.sdk.network.GigyaError
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class GetGigyaAccountCommand {
    /**
     * No cancellation handler is registered, so cancelling the caller only ends the wait.
     */
    suspend fun execute(): AdvanceResult<UserAccount?> = suspendCancellableCoroutine { continuation ->
        val gigya = Gigya.getInstance() as Gigya<UserAccount>
        gigya.getAccount(true, object : GigyaCallback<UserAccount>() {
            override fun onSuccess(accountObj: UserAccount?) {
                continuation.resume(AdvanceResult.Success(accountObj))
            }

            override fun onError(p0: GigyaError?) {
                // The GigyaError detail is dropped, so callers see only the fixed event.
                continuation.resume(AdvanceResult.ErrorEvent(AdvanceEvent.GigyaAccountError))
            }
        })
    }
}
