package com.bravevan.data.restructure.remote.response.stories

/**
 * Which top-stories list a stored story came from.
 */
enum class TopStoryType {
    TOP_STORIES, LATEST, NEWS, SPORTS, LIFE
}
