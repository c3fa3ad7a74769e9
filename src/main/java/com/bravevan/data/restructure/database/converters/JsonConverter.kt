package com.bravevan.data.restructure.database.converters

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.Type

/**
 * Stores a value as one JSON text column for the type converters; null stays null both ways.
 */
class JsonConverter<T>(type: Type) {
    private val adapter = moshi.adapter<T>(type)

    fun toJson(value: T?): String? = value?.let { adapter.toJson(it) }

    fun fromJson(value: String?): T? = value?.let { adapter.fromJson(it) }

    companion object {
        private val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

        fun listType(type: Type): Type = Types.newParameterizedType(List::class.java, type)
    }
}
