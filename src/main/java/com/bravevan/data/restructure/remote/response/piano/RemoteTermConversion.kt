package com.bravevan.data.restructure.remote.response.piano

import com.squareup.moshi.FromJson
import com.squareup.moshi.Json
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson

/**
 * Piano's answer about a user's term conversions: code 0 carries the conversions, any other code
 * an error message.
 */
sealed class RemoteTermConversion {

    /**
     * Reads the answer by its code; register it on the Moshi that parses Piano answers.
     */
    class Adapter(private val moshi: Moshi) {
        @FromJson
        fun fromJson(reader: JsonReader): RemoteTermConversion {
            val value = reader.readJsonValue() as? Map<*, *>
            val code = (value?.get("code") as? Number)?.toInt()
            return if (code == 0) {
                moshi.adapter(RemoteTermConversionSuccess::class.java).fromJsonValue(value)!!
            } else {
                RemoteTermConversionError(code ?: -1, value?.get("message") as String?)
            }
        }

        @ToJson
        fun toJson(writer: JsonWriter, value: RemoteTermConversion) {
            throw UnsupportedOperationException("Piano answers are only read")
        }
    }
}

data class RemoteTermConversionSuccess(
    val conversions: List<Conversion> = emptyList()
) : RemoteTermConversion() {
    data class Conversion(
        @Json(name = "term_conversion_id") val termConversionId: String? = null,
        @Json(name = "user_access") val userAccess: UserAccess? = null
    )

    data class UserAccess(val granted: Boolean? = null)
}

data class RemoteTermConversionError(val code: Int, val message: String?) : RemoteTermConversion()
