package com.bravevan.data.restructure.datasource.piano

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.QueryMap

interface RemotePianoTokenDataSource {
    /**
     * The signed user (uid, uidsignature, signaturetimestamp, bit) gets its Piano token.
     */
    @GET("https://api.newsroom.example/piano/cale/token")
    suspend fun getPianoToken(@QueryMap params: Map<String, String>): ResponseBody
}
