package com.bravevan.data.restructure.database.converters

import androidx.room.TypeConverter
import com.bravevan.data.restructure.remote.response.stories.TopStoryType

/**
 * Stores the enum by its name.
 */
class TopStoryTypeConverter {
    @TypeConverter
    fun fromList(value: TopStoryType?): String? = value?.name

    @TypeConverter
    fun fromString(value: String?): TopStoryType? = value?.let { TopStoryType.valueOf(it) }
}
