/*
 * Asks the remote service for the user's term conversions and turns them into a single
 * subscription answer inside a flow. getConversions fetches the data, and checkSubscribe reads it
 * and emits the result. Errors go to the caller's callback through handleErrors, and the upstream
 * work runs on the IO dispatcher.
 */
package com.bravevan.data.restructure.repository.piano

import com.bravevan.data.restructure.datasource.piano.RemotePianoPurchaseVerificationDataSource
import com.bravevan.data.restructure.prefs.Prefs
import com.bravevan.data.restructure.remote.response.piano.RemoteTermConversion
import com.bravevan.data.restructure.remote.response.piano.RemoteTermConversionSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class PianoRepositoryImpl(
    private val purchaseVerificationDataSource: RemotePianoPurchaseVerificationDataSource,
    val prefs: Prefs
): PianoRepository {

    /**
     * The user reference comes from the token stored in Prefs, so it must be saved before this
     * call to identify the user.
     */
    private suspend fun getConversions(): RemoteTermConversion {
        val token  = ""
        val params = mapOf(
            "aid" to token,
            "user_ref" to prefs.pianoToken
        )
        return purchaseVerificationDataSource.getConversions(
            params
        )
    }

    override suspend fun checkSubscribe( onFinish: (Throwable) -> Unit ): Flow<Boolean> = flow<Boolean> {
        getConversions().let {
            when( it ) {
                is RemoteTermConversionSuccess -> {
                    if( it.conversions.isEmpty() ) {
                        emit( false)
                    }
                    // Conversions are scanned in order, and the first one whose user access is
                    // granted decides the answer.
                    it.conversions.forEach { term ->
                        if( term.userAccess?.granted == true ) {
                            emit( true)
                            // Returning here stops the flow after true, so the trailing false
                            // below is never emitted.
                            return@flow
                        }
                    }
                    emit( false)
                }
                else -> {
                    emit( false )
                    return@flow
                }
            }
        }
    }.handleErrors( onFinish ).flowOn( Dispatchers.IO )

}
