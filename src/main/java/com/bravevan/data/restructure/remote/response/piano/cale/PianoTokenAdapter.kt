package com.bravevan.data.restructure.remote.response.piano.cale

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Reads the token answer {"data": {...}}; null when the text is not such an object.
 */
class PianoTokenAdapter(moshi: Moshi) {
    private val adapter = moshi.adapter<Map<String, Any?>>(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
    )

    fun fromJson(json: String): RemotePianoToken? =
        (adapter.fromJson(json)?.get("data") as? Map<*, *>)
            ?.let { data -> RemotePianoToken(data.entries.associate { it.key.toString() to it.value }) }
}
