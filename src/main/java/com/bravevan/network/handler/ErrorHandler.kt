/*
 * Starts a catch chain by wrapping the throwable in a new ErrorCatcher.
 */
package com.bravevan.network.handler

class ErrorHandler {
    fun handle(throwable: Throwable) = ErrorCatcher(throwable)
}
