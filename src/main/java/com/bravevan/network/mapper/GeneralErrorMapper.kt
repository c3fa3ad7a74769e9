/*
 * Its handle override wraps whatever throwable it is given in an UnexpectedException.
 */
package com.bravevan.network.mapper

import com.bravevan.network.exceptions.NetworkException
import com.bravevan.network.exceptions.UnexpectedException

class GeneralErrorMapper : ErrorMapper() {
    override fun handle(throwable: Throwable): NetworkException = UnexpectedException(throwable)
}
