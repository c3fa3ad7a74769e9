package com.bravevan.data.restructure.database.converters

import androidx.room.TypeConverter
import com.bravevan.data.restructure.entities.topstories.StoryItemEntity

class StoryItemsConverter {
    private val json = JsonConverter<List<StoryItemEntity>>(JsonConverter.listType(StoryItemEntity::class.java))

    @TypeConverter
    fun fromList(value: List<StoryItemEntity>?): String? = json.toJson(value)

    @TypeConverter
    fun fromString(value: String?): List<StoryItemEntity>? = json.fromJson(value)
}
