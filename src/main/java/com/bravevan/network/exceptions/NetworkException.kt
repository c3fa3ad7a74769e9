package com.bravevan.network.exceptions

/**
 * Base of the failures the error mappers hand to the error handlers; the cause is kept so the
 * original throwable stays visible.
 */
open class NetworkException : Exception {
    constructor(throwable: Throwable) : super(throwable)
    constructor(throwable: Throwable, message: String) : super(message, throwable)
}
