/*
 * A NetworkException subtype that passes only its cause throwable, so callers can catch it by
 * type.
 */
package com.bravevan.network.exceptions

class NoConnectivityException(throwable: Throwable) : NetworkException(throwable)
