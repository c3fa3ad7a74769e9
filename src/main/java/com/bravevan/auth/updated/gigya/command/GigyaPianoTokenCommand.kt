/*
 * Requests a Piano token and stores it in prefs.pianoToken for GigyaPianoRepository. The triple
 * order matches the (signature, uid, timestamp) triple that SaveGigyaUserCredentialsCommand
 * returns.
 */
package com.bravevan.auth.updated.gigya.command

import com.bravevan.auth.updated.model.AdvanceResult
import com.bravevan.core.bus.AdvanceEvent
import com.bravevan.data.restructure.prefs.Prefs
import com.bravevan.data.restructure.repository.piano.PianoTokenRepository

class GigyaPianoTokenCommand(
    val pianoTokenRepository: PianoTokenRepository,
    val prefs: Prefs
) {
    suspend fun execute(triple: Triple<String, String, String>): AdvanceResult<Boolean> {
        // getToken runs outside the try, so anything it throws propagates to the caller rather
        // than becoming GigyaPianoTokenError.
        val token = pianoTokenRepository.getToken(triple.first, triple.second, triple.third)
        return try {
            // The token is read from token.data under the second element. A non-String value makes
            // the cast throw and gives the error event. A missing key stores null and still
            // succeeds.
            prefs.pianoToken = token.data[triple.second] as String?
            AdvanceResult.Success(true)
        } catch (ex : Exception) {
            AdvanceResult.ErrorEvent(AdvanceEvent.GigyaPianoTokenError)
        }
    }
}
