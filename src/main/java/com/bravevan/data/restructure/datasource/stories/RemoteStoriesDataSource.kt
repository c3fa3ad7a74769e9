/*
 * Retrofit interface for story content from two hosts. It provides a query search, fixed top-story
 * lists, and single-story lookups by id and website, all as suspend calls.
 */
package com.bravevan.data.restructure.datasource.stories

import com.bravevan.data.restructure.remote.response.stories.RemoteStoryItem
import com.bravevan.data.restructure.remote.response.stories.SportStoriesWrapper
import com.bravevan.data.restructure.remote.response.stories.StoriesWrapper

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface RemoteStoriesDataSource {

    /**
     * Every map entry becomes a query parameter of the published-content search.
     */
    @GET("https://content.newsroom.example/content/v4/search/published")
    suspend fun getStoriesBy(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): StoriesWrapper

    @GET("https://api.newsroom.example/topstories/nj")
    suspend fun getTopStories(): StoriesWrapper

    /**
     * By default, included_fields asks only for the publish date and revision id.
     */
    @GET("https://content.newsroom.example/content/v4")
    suspend fun getStoryRevBy(
        @Query("_id") content: String,
        @Query("website") website: String,
        @Query("included_fields") fields: String = "publish_date,revision.revision_id"
    ): RemoteStoryItem

    /**
     * Same lookup keys as getStoryRevBy, but without a field filter.
     */
    @GET("https://content.newsroom.example/content/v4/stories")
    suspend fun getStoryBy(
        @Query("_id") contentId: String,
        @Query("website") website: String
    ): RemoteStoryItem

    /**
     * Fetches a single story from the other host, using the query names website and id.
     */
    @GET("https://api.newsroom.example/story")
    suspend fun getStoryBy2(
        @Query("website") website: String,
        @Query("id") storyId: String
    ): RemoteStoryItem

    /**
     * Fixed sports section, returned as SportStoriesWrapper rather than StoriesWrapper.
     */
    @GET("https://api.newsroom.example/section/nj/rutgersfootball/")
    suspend fun getSportTopStories(): SportStoriesWrapper
}
