package com.bravevan.data.restructure.datasource.configuration

import com.bravevan.data.restructure.remote.response.configuration.RemoteConfiguration

import retrofit2.http.GET

interface RemoteConfigurationDataSource {
    @GET("https://api.newsroom.example/configuration/nj/android")
    suspend fun getConfiguration(): RemoteConfiguration
}
