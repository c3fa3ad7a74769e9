package com.bravevan.data.restructure.database.converters

import androidx.room.TypeConverter
import com.bravevan.data.restructure.ui.stories.StoryAdditionalProperties

class StoryAdditionalPropertiesConverter {
    private val json = JsonConverter<StoryAdditionalProperties>(StoryAdditionalProperties::class.java)

    @TypeConverter
    fun fromList(value: StoryAdditionalProperties?): String? = json.toJson(value)

    @TypeConverter
    fun fromString(value: String?): StoryAdditionalProperties? = json.fromJson(value)
}
