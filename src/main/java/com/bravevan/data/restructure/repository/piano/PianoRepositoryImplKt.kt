/*
 * Catches any upstream exception, hands it to the callback, and then completes the flow without
 * emitting further values.
 */
@file:JvmName("PianoRepositoryImplKt")

package com.bravevan.data.restructure.repository.piano

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

fun <T> Flow<T>.handleErrors( onFinish: (Throwable) -> Unit ): Flow<T> {
    return this.catch { onFinish( it ) }
}
