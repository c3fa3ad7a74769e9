package com.bravevan.data.restructure.database.converters

import androidx.room.TypeConverter
import com.bravevan.data.restructure.ui.stories.StoryItemBy

class StoryItemByConverter {
    private val json = JsonConverter<List<StoryItemBy>>(JsonConverter.listType(StoryItemBy::class.java))

    @TypeConverter
    fun fromList(value: List<StoryItemBy>?): String? = json.toJson(value)

    @TypeConverter
    fun fromString(value: String?): List<StoryItemBy>? = json.fromJson(value)
}
