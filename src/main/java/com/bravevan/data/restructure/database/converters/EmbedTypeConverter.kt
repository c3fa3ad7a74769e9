package com.bravevan.data.restructure.database.converters

import androidx.room.TypeConverter
import com.bravevan.data.restructure.remote.response.stories.EmbedType

/**
 * Stores the enum by its name.
 */
class EmbedTypeConverter {
    @TypeConverter
    fun fromList(value: EmbedType?): String? = value?.name

    @TypeConverter
    fun fromString(value: String?): EmbedType? = value?.let { EmbedType.valueOf(it) }
}
