package com.bravevan.data.restructure.remote.response.stories

/**
 * The sports section answer: its stories in order.
 */
data class SportStoriesWrapper(
    val elements: List<RemoteStoryItem>? = null
)
