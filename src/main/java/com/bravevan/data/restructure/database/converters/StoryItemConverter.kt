package com.bravevan.data.restructure.database.converters

import androidx.room.TypeConverter
import com.bravevan.data.restructure.entities.topstories.StoryItemEntity

class StoryItemConverter {
    private val json = JsonConverter<StoryItemEntity>(StoryItemEntity::class.java)

    @TypeConverter
    fun fromList(value: StoryItemEntity?): String? = json.toJson(value)

    @TypeConverter
    fun fromString(value: String?): StoryItemEntity? = json.fromJson(value)
}
