package com.bravevan.data.restructure.entities.configuration.consumerrevenue

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Links a store product id to its Piano term id.
 */
@Entity(tableName = "offers")
data class OfferEntity(
    @PrimaryKey val id: Long,
    val iapIdAndroid: String?,
    val termIdAndroid: String?
)
