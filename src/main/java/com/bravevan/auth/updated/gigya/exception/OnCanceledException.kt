/*
 * Module-internal CancellationException subtype, built with no message, cause or fields.
 */
package com.bravevan.auth.updated.gigya.exception

import java.util.concurrent.CancellationException

internal class OnCanceledException : CancellationException()
