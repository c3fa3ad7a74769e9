package com.bravevan.data.restructure.repository.piano

import com.bravevan.data.restructure.datasource.piano.RemotePianoPurchaseVerificationDataSource
import com.bravevan.data.restructure.remote.response.piano.RemoteTermConversion

class PianoPurchaseRepository(
    private val purchaseVerificationDataSource: RemotePianoPurchaseVerificationDataSource
) {
    /**
     * Sends the purchase's transaction fields with the store provider name; Piano answers with the
     * conversion, or an error when it can't verify the purchase.
     */
    suspend fun getPianoTermConversion(
        transaction: Map<String, String?>,
        provider: String
    ): RemoteTermConversion =
        purchaseVerificationDataSource.createConversion(transaction + ("provider" to provider))
}
