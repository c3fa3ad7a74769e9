/*
 * Retrofit interface with one suspend call that fetches category navigation from a fixed absolute
 * URL.
 */
package com.bravevan.data.restructure.datasource.categories

import com.bravevan.data.restructure.remote.response.category.RemoteCategoryWrapper

import retrofit2.http.GET

interface RemoteCategoriesDataSource {
    @GET("https://api.newsroom.example/navigation/nj/native-apps-team-rutgers-fbc/")
    suspend fun getCategories(): RemoteCategoryWrapper
}
