package com.bravevan.data.restructure.database.converters

import androidx.room.TypeConverter
import com.bravevan.data.restructure.entities.taxonomy.AuxiliariesEntity

class AuxiliariesItemsConverter {
    private val json = JsonConverter<List<AuxiliariesEntity>>(JsonConverter.listType(AuxiliariesEntity::class.java))

    @TypeConverter
    fun fromList(value: List<AuxiliariesEntity>?): String? = json.toJson(value)

    @TypeConverter
    fun fromString(value: String?): List<AuxiliariesEntity>? = json.fromJson(value)
}
