package com.bravevan.data.restructure.entities.configuration

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "configuration")
data class ConfigurationEntity(
    @PrimaryKey val id: Long,
    val adAffiliateAbr: String?,
    val adApproach: String?,
    val adBannerRefreshInterval: String?,
    val adInriverAfter: Int?,
    val adNetworkId: String?,
    val appName: String?,
    val affiliate: String?,
    val name: String?,
    val feedbackAddress: String?,
    val omnitureAppName: String?,
    val pushChannels: List<String>?
)
