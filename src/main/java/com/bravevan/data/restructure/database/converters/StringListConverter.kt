package com.bravevan.data.restructure.database.converters

import androidx.room.TypeConverter

class StringListConverter {
    private val json = JsonConverter<List<String>>(JsonConverter.listType(String::class.java))

    @TypeConverter
    fun fromList(value: List<String>?): String? = json.toJson(value)

    @TypeConverter
    fun fromString(value: String?): List<String>? = json.fromJson(value)
}
