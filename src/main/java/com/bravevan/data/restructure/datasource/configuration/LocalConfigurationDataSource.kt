package com.bravevan.data.restructure.datasource.configuration

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bravevan.data.restructure.entities.configuration.ConfigurationEntity
import com.bravevan.data.restructure.entities.configuration.consumerrevenue.OfferEntity
import com.bravevan.data.restructure.entities.configuration.consumerrevenue.SingleOfferEntity
import com.bravevan.data.restructure.entities.configuration.consumerrevenue.SinglePromoEntity

@Dao
interface LocalConfigurationDataSource {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertConfiguration(configuration: ConfigurationEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOffers(offers: List<OfferEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSinglePromotion(promo: SinglePromoEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSingleOffer(offer: SingleOfferEntity)

    @Query("SELECT * FROM configuration LIMIT 1")
    suspend fun getConfiguration(): ConfigurationEntity?

    @Query("SELECT * FROM offers")
    suspend fun getOffers(): List<OfferEntity>

    @Query("SELECT termIdAndroid FROM offers WHERE iapIdAndroid=:productId")
    suspend fun getTermId(productId: String): String?

    @Query("SELECT * FROM single_promo")
    suspend fun getSinglePromotion(): SinglePromoEntity?

    @Query("SELECT * FROM single_offer")
    suspend fun getSingleOffer(): SingleOfferEntity?
}
