/*
 * A NetworkException that keeps the parsed server errors and the status code alongside its cause
 * and message.
 */
package com.bravevan.network.exceptions

class ServerException(throwable: Throwable,
                      val errorResponse: List<ServerError>,
                      val statusCode: Int,
                      message: String)
    : NetworkException(throwable, message)
