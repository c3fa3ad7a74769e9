/*
 * Copies the logged-in account's email, username and uid into prefs. It returns the uid signature,
 * uid and signature timestamp as the triple that GigyaPianoTokenCommand.execute takes.
 */
package com.bravevan.auth.updated.gigya.command

import com.bravevan.auth.updated.gigya.UserAccount
import com.bravevan.auth.updated.model.AdvanceResult
import com.bravevan.core.bus.AdvanceEvent
import com.bravevan.data.restructure.prefs.Prefs

class SaveGigyaUserCredentialsCommand(
    val prefs: Prefs
) {
    fun execute(payload: UserAccount?): AdvanceResult<Triple<String, String, String>> {
        // A null account or a null profile skips every prefs write and yields
        // SaveUserCredentialsError.
        val result = payload?.let { userAccount ->
            userAccount.profile?.let {
                prefs.email = it.email
                prefs.username = it.username
                prefs.uid = userAccount.uid!!
                // The timestamp goes into the triple as its toString text.
                AdvanceResult.Success(Triple(userAccount.uidSignature!!, userAccount.uid!!, userAccount.signatureTimestamp.toString()))
            }
        }
        return result
            ?: AdvanceResult.ErrorEvent(AdvanceEvent.SaveUserCredentialsError)
    }

}
