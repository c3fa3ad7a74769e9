/*
 * Retrofit interface for a user's read-it-later list. All three calls put the user id in the path
 * and return RemoteReadItLaterResponse.
 */
package com.bravevan.data.restructure.datasource.readitlater

import com.bravevan.data.restructure.remote.response.readitlater.RemoteReadItLaterResponse

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface RemoteReadItLaterDataSource {
    @GET("https://api.newsroom.example/nj/user/{uid}/readitlater/digest")
    suspend fun refreshReadItLaterList(@Path("uid") uid: String): RemoteReadItLaterResponse

    /**
     * Saving and removing both take the article id as a second path segment.
     */
    @POST("https://api.newsroom.example/nj/user/{uid}/article/{articleId}/readitlater")
    suspend fun saveStory(@Path("uid") uid: String, @Path("articleId") storyId: String): RemoteReadItLaterResponse

    /**
     * Removal is a POST to the article's read endpoint.
     */
    @POST("https://api.newsroom.example/nj/user/{uid}/article/{articleId}/read")
    suspend fun removeStory(@Path("uid") uid: String, @Path("articleId") storyId: String): RemoteReadItLaterResponse
}
