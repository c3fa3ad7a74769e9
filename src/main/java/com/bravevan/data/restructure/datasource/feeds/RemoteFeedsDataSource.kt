/*
 * Retrofit interface for story feeds. Both suspend calls use fixed absolute URLs and send every
 * map entry as a query parameter.
 */
package com.bravevan.data.restructure.datasource.feeds

import com.bravevan.data.restructure.remote.response.stories.RemoteStoryItem

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface RemoteFeedsDataSource {

    @GET("https://api.newsroom.example/latest/digest/nj/")
    suspend fun getFeeds(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): List<RemoteStoryItem>

    /**
     * Retrofit URL-encodes the section value before placing it into the path segment.
     */
    @GET("https://api.newsroom.example/latest/nj/{section}")
    suspend fun getSectionFeeds(
        @Path("section") section: String,
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): List<RemoteStoryItem>

}
