package com.bravevan.data.restructure.remote.response.readitlater

import com.bravevan.data.restructure.remote.response.stories.RemoteStoryItem

/**
 * The user's saved stories after the call; action is "Added" or "Removed" for a change.
 */
data class RemoteReadItLaterResponse(
    val stories: List<RemoteStoryItem> = emptyList(),
    val action: String? = null
)
