/*
 * Moshi model of an error body whose errors key holds a list of ServerError entries.
 */
package com.bravevan.network.exceptions

import com.squareup.moshi.Json

data class ServerErrorWrapper(
    @Json(name = "errors")
    val errors: List<ServerError>
)
