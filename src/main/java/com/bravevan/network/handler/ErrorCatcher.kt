/*
 * Sends one throwable to the first handler whose type matches, through chained catch calls. Once a
 * handler has run, later catch and catchAll calls are skipped, so catchAll works as the fallback.
 */
package com.bravevan.network.handler

import kotlin.reflect.KClass

class ErrorCatcher(private val throwable: Throwable) {
    private var handled = false

    fun <T: Throwable> catch(type: KClass<T>, handler: (T) -> Unit): ErrorCatcher {
        if(handled) {
            return this
        }

        // Only an exact class match counts; a subclass of type does not match.
        if(type == throwable::class) {
            handled = true
            @Suppress("UNCHECKED_CAST")
            handler.invoke(throwable as T)
        }

        return this
    }

    fun catchAll(handler: (Throwable) -> Unit) {
        if(handled) {
            return
        }

        handled = true
        handler.invoke(throwable)
    }
}
