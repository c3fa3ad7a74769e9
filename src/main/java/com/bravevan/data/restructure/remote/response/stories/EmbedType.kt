package com.bravevan.data.restructure.remote.response.stories

enum class EmbedType {
    YOUTUBE, TWITTER, INSTAGRAM, FACEBOOK, VIDEO, HTML, UNKNOWN
}
