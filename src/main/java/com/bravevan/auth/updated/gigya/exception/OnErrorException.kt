/*
 * Module-internal CancellationException subtype, likewise built with no message, cause or fields.
 */
package com.bravevan.auth.updated.gigya.exception

import java.util.concurrent.CancellationException

internal class OnErrorException : CancellationException()
