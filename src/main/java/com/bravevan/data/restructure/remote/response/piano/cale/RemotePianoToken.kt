package com.bravevan.data.restructure.remote.response.piano.cale

/**
 * The CALE token answer; data holds the Piano token under the user's uid.
 */
data class RemotePianoToken(val data: Map<String, Any?>)
