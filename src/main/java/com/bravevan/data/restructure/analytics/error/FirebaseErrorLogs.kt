/*
 * Sends error details to Firebase Analytics as named events. Each track method builds a fresh
 * Bundle from one kind of error, usually together with the caller's line number, and logs it under
 * its own event name. Every method logs through the one FirebaseAnalytics instance fetched at
 * construction. No other state is kept, so the methods can be called in any order.
 */
package com.bravevan.data.restructure.analytics.error

import android.content.Context
import android.os.Bundle

import com.gigya.android.sdk.network.GigyaError
import com.gigya.android.sdk.ui.plugin.GigyaPluginEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.revenuecat.purchases.PurchasesError

import java.io.IOException
import java.net.UnknownHostException

class FirebaseErrorLogs(val context: Context) {
    /**
     * Obtained once per instance from the given context and reused by every track method.
     */
    private var firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    /**
     * The error may be null. In that case only the line is recorded, plus null strings for data
     * and message, because the safe calls yield null and the checks skip the integer keys.
     */
    fun trackGigyaError(gigyaError: GigyaError?, line: Int) {
        val params = Bundle()
        params.putInt("GigyaErroErrorLine", line)
        // let runs even when the value is null, so the inner check decides whether the key is
        // written, since putInt needs a non-null Int.
        gigyaError?.errorCode.let { errorCode ->
            if (errorCode != null) {
                params.putInt("errorCode", errorCode)
            }
        }
        params.putString("GigyaErrorData", gigyaError?.data)
        params.putString("GigyaLocalizedMessage", gigyaError?.localizedMessage)
        gigyaError?.statusCode.let { status ->
            if (status != null) {
                params.putInt("GigyaStatusCode", status)
            }
        }
        firebaseAnalytics.logEvent("GigyaError", params)
    }

    fun trackGigyaError(gigyaPluginEvent: GigyaPluginEvent?, line: Int) {
        val params = Bundle()
        // Both values come through safe calls, so a null plugin event logs null strings instead of
        // throwing.
        params.putString("GigyaPluginEventJson", gigyaPluginEvent?.asJson())
        params.putString("GigyaPluginEventEvent", gigyaPluginEvent?.event)
        gigyaPluginEvent?.eventMap?.let { eventMap ->
            for ((key, value) in eventMap) {
                params.putString("GigyaPluginEventEventMap", "Key : $key Value : $value")
            }
        }
        firebaseAnalytics.logEvent("GigyaPluginEvent", params)
    }

    /**
     * The error is non-null here, so code and status are always written, under shorter key names
     * than the Gigya overload uses.
     */
    fun trackPianoError(
        gigyaError: GigyaError,
        line: Int
    ) {
        val params = Bundle()
        params.putInt("errorCode", gigyaError.errorCode)
        params.putString("errorData", gigyaError.data)
        params.putString("localizedMessage", gigyaError.localizedMessage)
        params.putInt("statusCode", gigyaError.statusCode)
        firebaseAnalytics.logEvent("PAINO_ERRPR", params)
    }

    fun trackUnknownHostException(
        error: UnknownHostException, line: Int
    ) {
        val params = Bundle()
        params.putInt("UnknownHostExceptionLine", line)
        params.putString("UnknownHostExceptionData", error.message)
        firebaseAnalytics.logEvent("UnknownHostException", params)
    }

    /**
     * A null error still produces an event, carrying the line and a null message.
     */
    fun trackException(error: Exception?, line: Int) {
        val params = Bundle()
        params.putInt("ExceptionLine", line)
        params.putString("ExceptionData", error?.message)
        firebaseAnalytics.logEvent("Exception", params)
    }

    fun trackPurchasesError(error: PurchasesError, line: Int) {
        val params = Bundle()
        params.putInt("PurchasesErrorLine", line)
        params.putString("PurchasesErrorMessage", error.message)
        params.putString("PurchasesErrorErrorMessage", error.underlyingErrorMessage)
        // Both the readable description and the constant name of the error code are logged.
        params.putString("PurchasesErrorCodeDescription", error.code.description)
        params.putString("PurchasesErrorCodeName", error.code.name)
        firebaseAnalytics.logEvent("PurchasesError", params)
    }

    fun trackIOException(exception: IOException, line: Int) {
        val params = Bundle()
        params.putInt("IOExceptionLine", line)
        params.putString("IOExceptionMessage", exception.message)
        firebaseAnalytics.logEvent("IOException", params)
    }

    fun trackThrowable(throwable: Throwable, line: Int) {
        val params = Bundle()
        params.putInt("ThrowableLine", line)
        params.putString("ThrowableMessage", throwable.message)
        // Only the direct cause's message is recorded. It is null when there is no cause.
        params.putString("ThrowableCauseMessage", throwable.cause?.message)
        firebaseAnalytics.logEvent("Throwable", params)
    }
}
