package com.bravevan.data.restructure.entities.configuration.consumerrevenue

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "single_offer")
data class SingleOfferEntity(
    @PrimaryKey val id: Long,
    val bodyText1: String?,
    val buttonText: String?,
    val headerText: String?,
    val bodyText: String?,
    val bestOffer: String?,
    val consumerRevenueId: Long
)
