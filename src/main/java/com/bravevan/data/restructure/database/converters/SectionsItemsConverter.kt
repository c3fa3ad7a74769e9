package com.bravevan.data.restructure.database.converters

import androidx.room.TypeConverter
import com.bravevan.data.restructure.entities.taxonomy.SectionsEntity

class SectionsItemsConverter {
    private val json = JsonConverter<List<SectionsEntity>>(JsonConverter.listType(SectionsEntity::class.java))

    @TypeConverter
    fun fromList(value: List<SectionsEntity>?): String? = json.toJson(value)

    @TypeConverter
    fun fromString(value: String?): List<SectionsEntity>? = json.fromJson(value)
}
