/*
 * A NetworkException subtype built from the cause throwable alone, with no message or error
 * details.
 */
package com.bravevan.network.exceptions

class UnexpectedException(throwable: Throwable) : NetworkException(throwable)
