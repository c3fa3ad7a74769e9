package com.bravevan.data.restructure.datasource.piano

import com.bravevan.data.restructure.remote.response.piano.RemoteTermConversion

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface RemotePianoPurchaseVerificationDataSource {
    /**
     * The user's term conversions (aid, user_ref).
     */
    @GET("https://api.piano.example/api/v3/conversion/list")
    suspend fun getConversions(@QueryMap params: Map<String, String?>): RemoteTermConversion

    /**
     * Asks Piano to verify a store purchase and convert it into the user's term.
     */
    @POST("https://api.piano.example/api/v3/conversion/external/verified/create")
    suspend fun createConversion(@QueryMap params: Map<String, String?>): RemoteTermConversion
}
