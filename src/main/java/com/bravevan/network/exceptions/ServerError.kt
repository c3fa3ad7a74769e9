/*
 * Moshi model of one server error, read from the JSON keys code and message.
 */
package com.bravevan.network.exceptions

import com.squareup.moshi.Json

data class ServerError(
    @Json(name = "code")
    val code: String,
    @Json(name = "message")
    val message: String
)
