package com.bravevan.data.restructure.remote.response.configuration

import com.bravevan.data.restructure.entities.configuration.ConfigurationEntity
import com.bravevan.data.restructure.entities.configuration.consumerrevenue.OfferEntity
import com.bravevan.data.restructure.entities.configuration.consumerrevenue.SingleOfferEntity
import com.bravevan.data.restructure.entities.configuration.consumerrevenue.SinglePromoEntity

/**
 * The app configuration answer: the stored settings, the update and login switches, and the
 * consumer revenue texts and offers.
 */
data class RemoteConfiguration(
    val id: Long = 1,
    val adAffiliateAbr: String? = null,
    val adApproach: String? = null,
    val adBannerRefreshInterval: String? = null,
    val adInriverAfter: Int? = null,
    val adNetworkId: String? = null,
    val appName: String? = null,
    val affiliate: String? = null,
    val affiliateUrl: String? = null,
    val name: String? = null,
    val feedbackAddress: String? = null,
    val omnitureAppName: String? = null,
    val pushChannels: List<String>? = null,
    val forceVersion: String? = null,
    val forceMessage: String? = null,
    val recommendVersion: String? = null,
    val recommendMessage: String? = null,
    val enableSubscription: Boolean = false,
    val disablePiano: Boolean = false,
    val auth0Enabled: Boolean = false,
    val auth0Required: Boolean = false,
    val consumerRevenue: ConsumerRevenue? = null
) {
    data class ConsumerRevenue(
        val id: Long = 1,
        val offers: List<OfferEntity> = emptyList(),
        val singlePromo: SinglePromoEntity? = null,
        val singleOffer: SingleOfferEntity? = null
    )

    fun toEntity() = ConfigurationEntity(
        id, adAffiliateAbr, adApproach, adBannerRefreshInterval, adInriverAfter, adNetworkId,
        appName, affiliate, name, feedbackAddress, omnitureAppName, pushChannels
    )
}
