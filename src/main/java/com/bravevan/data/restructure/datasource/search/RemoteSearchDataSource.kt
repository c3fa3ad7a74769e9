/*
 * Retrofit interface whose single search call takes a complete URL built by the caller.
 */
package com.bravevan.data.restructure.datasource.search

import com.bravevan.data.restructure.remote.response.stories.RemoteStoryItem

import retrofit2.http.GET
import retrofit2.http.Url

interface RemoteSearchDataSource {
    @GET
    suspend fun search(@Url url: String): List<RemoteStoryItem>
}
