/*
 * Sealed covariant outcome: Success holds data, while Error and ErrorEvent, typed Nothing, fit any
 * AdvanceResult<T> as failures.
 */
package com.bravevan.auth.updated.model

import com.bravevan.core.bus.AdvanceEvent

sealed class AdvanceResult<out T> {
    data class Success<out T>(val data: T) : AdvanceResult<T>()
    data class Error(val error: String) : AdvanceResult<Nothing>()
    data class ErrorEvent(val error: AdvanceEvent) : AdvanceResult<Nothing>()
}
