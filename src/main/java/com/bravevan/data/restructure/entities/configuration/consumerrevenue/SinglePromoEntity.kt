package com.bravevan.data.restructure.entities.configuration.consumerrevenue

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "single_promo")
data class SinglePromoEntity(
    @PrimaryKey val id: Long,
    val button1Text: String?,
    val buttonText: String?,
    val headerText: String?,
    val bodyText: String?,
    val bodyText1: String?,
    val consumerRevenueId: Long
)
