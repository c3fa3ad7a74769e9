package com.bravevan.data.restructure.database.converters

import androidx.room.TypeConverter
import com.bravevan.data.restructure.entities.taxonomy.TopicsEntity

class TopicsItemsConverter {
    private val json = JsonConverter<List<TopicsEntity>>(JsonConverter.listType(TopicsEntity::class.java))

    @TypeConverter
    fun fromList(value: List<TopicsEntity>?): String? = json.toJson(value)

    @TypeConverter
    fun fromString(value: String?): List<TopicsEntity>? = json.fromJson(value)
}
