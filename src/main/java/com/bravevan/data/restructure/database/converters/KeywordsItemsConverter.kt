package com.bravevan.data.restructure.database.converters

import androidx.room.TypeConverter
import com.bravevan.data.restructure.entities.taxonomy.KeywordsEntity

class KeywordsItemsConverter {
    private val json = JsonConverter<List<KeywordsEntity>>(JsonConverter.listType(KeywordsEntity::class.java))

    @TypeConverter
    fun fromList(value: List<KeywordsEntity>?): String? = json.toJson(value)

    @TypeConverter
    fun fromString(value: String?): List<KeywordsEntity>? = json.fromJson(value)
}
