/*
 * A distinct NetworkException subtype that forwards only the cause throwable, letting callers
 * handle it by type.
 */
package com.bravevan.network.exceptions

class TimeoutException(throwable: Throwable) : NetworkException(throwable)
