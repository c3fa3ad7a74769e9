/*
 * Turns a throwable into a user-facing message. It runs the throwable through the mapper, then
 * picks a string resource or server text based on the mapped type.
 */
package com.bravevan.network.handler

import android.content.Context
import com.bravevan.network.R
import com.bravevan.network.exceptions.NoConnectivityException
import com.bravevan.network.exceptions.ServerException
import com.bravevan.network.mapper.GeneralErrorMapper

open class GeneralErrorHandler(private val context: Context, private val errorMapper: GeneralErrorMapper) {
    open fun getMessage(throwable: Throwable): String {
        val mappedError = errorMapper.map(throwable)

        // For a ServerException, the messages are joined with comma-space; an empty response list
        // gives an empty string.
        return when (mappedError) {
            is NoConnectivityException -> context.getString(R.string.message_no_internet_connection)
            is ServerException -> mappedError.errorResponse.map { it.message }.joinToString { it }
            else -> context.getString(R.string.message_something_went_wrong)
        }
    }
}
