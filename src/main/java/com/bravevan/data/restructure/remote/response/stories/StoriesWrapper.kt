package com.bravevan.data.restructure.remote.response.stories

/**
 * The top stories answer: curated and automatic section lists, plus the latest stories.
 */
data class StoriesWrapper(
    val curated: Curated? = null,
    val auto: Auto? = null,
    val elements: List<RemoteStoryItem>? = null,
    val latest: List<RemoteStoryItem>? = null
) {
    data class Curated(
        val topStories: List<RemoteStoryItem>? = null,
        val news: List<RemoteStoryItem>? = null,
        val sports: List<RemoteStoryItem>? = null,
        val lifeAndCulture: List<RemoteStoryItem>? = null
    )

    data class Auto(
        val news: List<RemoteStoryItem>? = null,
        val sports: List<RemoteStoryItem>? = null,
        val lifeAndCulture: List<RemoteStoryItem>? = null
    )
}
