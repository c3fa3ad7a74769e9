package com.bravevan.data.restructure.database.converters

import androidx.room.TypeConverter
import com.bravevan.data.restructure.entities.taxonomy.PrimarySectionEntity

class PrimarySectionConverter {
    private val json = JsonConverter<PrimarySectionEntity>(PrimarySectionEntity::class.java)

    @TypeConverter
    fun fromList(value: PrimarySectionEntity?): String? = json.toJson(value)

    @TypeConverter
    fun fromString(value: String?): PrimarySectionEntity? = json.fromJson(value)
}
