package com.bravevan.data.restructure.database.converters

import androidx.room.TypeConverter
import com.bravevan.data.restructure.entities.taxonomy.TagsEntity

class TagsItemsConverter {
    private val json = JsonConverter<List<TagsEntity>>(JsonConverter.listType(TagsEntity::class.java))

    @TypeConverter
    fun fromList(value: List<TagsEntity>?): String? = json.toJson(value)

    @TypeConverter
    fun fromString(value: String?): List<TagsEntity>? = json.fromJson(value)
}
