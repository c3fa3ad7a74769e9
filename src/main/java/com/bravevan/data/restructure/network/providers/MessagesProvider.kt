package com.bravevan.data.restructure.network.providers

/**
 * User-facing texts for the failures of network calls.
 */
interface MessagesProvider {
    fun getTimeoutErrorMessage(): String
    fun getConnectionErrorMessage(): String
    fun getUnexpectedErrorMessage(): String
}
