/*
 * Exchanges a user's signed identity for a Piano token by sending the parameters to the remote
 * source and parsing the raw JSON reply.
 */
package com.bravevan.data.restructure.repository.piano

import com.bravevan.data.restructure.datasource.piano.RemotePianoTokenDataSource
import com.bravevan.data.restructure.remote.response.piano.cale.PianoTokenAdapter
import com.bravevan.data.restructure.remote.response.piano.cale.RemotePianoToken
import com.bravevan.data.restructure.utils.Screens
import com.squareup.moshi.Moshi
import okhttp3.ResponseBody

class PianoTokenRepository(
    private val remoteDataSource: RemotePianoTokenDataSource
) {

    suspend fun getToken( uidSignature: String, uid: String, signatureTimestamp: String ): RemotePianoToken {
        // The "bit" value depends on the device, with tablets sending "8" and all other devices
        // sending "4".
        val data: ResponseBody = remoteDataSource.getPianoToken( mapOf(
            "uid" to uid,
            "uidsignature" to uidSignature,
            "signaturetimestamp" to signatureTimestamp,
            "bit" to if( Screens.isTablet() ) "8" else "4"
        ) )
        // The body is read once as a string, and a null parse result throws a NullPointerException
        // through the `!!` operator.
        return PianoTokenAdapter( Moshi.Builder().build() )
            .fromJson(
                data.string()
            )!!
    }

}
