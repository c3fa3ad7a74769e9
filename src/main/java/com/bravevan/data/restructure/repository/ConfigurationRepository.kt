package com.bravevan.data.restructure.repository

import com.bravevan.data.restructure.datasource.configuration.LocalConfigurationDataSource
import com.bravevan.data.restructure.datasource.configuration.RemoteConfigurationDataSource
import com.bravevan.data.restructure.di.createMoshi
import com.bravevan.data.restructure.prefs.Prefs
import com.bravevan.data.restructure.remote.response.configuration.RemoteConfiguration
import com.bravevan.data.restructure.ui.Configuration
import com.bravevan.data.restructure.ui.SingleOffer
import com.bravevan.data.restructure.ui.SinglePromotion
import com.bravevan.data.restructure.ui.defaults.Promo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Loads the app configuration from the news API into the database and answers from it. The
 * update and login switches come with the last configuration loaded, kept in prefs across starts;
 * until one is loaded they are off.
 */
class ConfigurationRepository(
    private val remoteDataSource: RemoteConfigurationDataSource,
    private val localDataSource: LocalConfigurationDataSource,
    private val prefs: Prefs
) {
    private val _event = MutableSharedFlow<ConfigurationEvent>(replay = 1)
    val event: Flow<ConfigurationEvent> = _event

    private val adapter = createMoshi().adapter(RemoteConfiguration::class.java)
    private var remote: RemoteConfiguration? = prefs.configuration?.let(adapter::fromJson)

    val forceVersion: String get() = remote?.forceVersion.orEmpty()
    val recommendVersion: String get() = remote?.recommendVersion.orEmpty()
    val forceMessage: String? get() = remote?.forceMessage
    val recommendMessage: String? get() = remote?.recommendMessage
    val auth0Enabled: Boolean get() = remote?.auth0Enabled == true

    // Read both as a property and through getAuth0Required().
    val auth0Required: Boolean
        @JvmName("auth0RequiredValue") get() = remote?.auth0Required == true

    fun getAuth0Required(): Boolean = auth0Required

    fun enableSubscription(): Boolean = remote?.enableSubscription == true

    fun disablePiano(): Boolean = remote?.disablePiano == true

    fun getAffiliateUrl(): String = remote?.affiliateUrl ?: DEFAULT_AFFILIATE_URL

    /**
     * Fetches the configuration and stores it with its offers and texts; a failed request throws
     * and leaves the stored configuration as it was.
     */
    suspend fun fetchConfiguration() {
        val configuration = remoteDataSource.getConfiguration()
        localDataSource.insertConfiguration(configuration.toEntity())
        configuration.consumerRevenue?.let { revenue ->
            localDataSource.insertOffers(revenue.offers)
            revenue.singlePromo?.let { localDataSource.insertSinglePromotion(it) }
            revenue.singleOffer?.let { localDataSource.insertSingleOffer(it) }
        }
        remote = configuration
        prefs.configuration = adapter.toJson(configuration)
        prefs.configurationLastModified = System.currentTimeMillis()
        _event.emit(ConfigurationEvent.FIREBASE_UPDATED)
    }

    suspend fun getLocalConfiguration(): Configuration? =
        localDataSource.getConfiguration()?.let {
            Configuration(it.appName, it.affiliate, it.name, it.feedbackAddress, it.adNetworkId, it.pushChannels)
        }

    suspend fun getSingeOffer(): SingleOffer? =
        localDataSource.getSingleOffer()?.let {
            SingleOffer(
                it.headerText.orEmpty(), it.bodyText.orEmpty(), it.bestOffer.orEmpty(),
                it.buttonText.orEmpty(), it.bodyText1
            )
        }

    /**
     * The stored promotion, with the default texts standing in for missing ones.
     */
    suspend fun getSingePromo(): SinglePromotion {
        val default = Promo.defaultPromo
        return localDataSource.getSinglePromotion()?.let {
            SinglePromotion(
                it.button1Text ?: default.button1Text,
                it.buttonText ?: default.buttonText,
                it.headerText ?: default.headerText,
                it.bodyText ?: default.bodyText,
                it.bodyText1 ?: default.bodyText1
            )
        } ?: default
    }

    suspend fun getTermId(productId: String): String? = localDataSource.getTermId(productId)

    private companion object {
        const val DEFAULT_AFFILIATE_URL = "https://www.news.example"
    }
}
