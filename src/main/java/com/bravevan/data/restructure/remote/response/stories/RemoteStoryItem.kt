package com.bravevan.data.restructure.remote.response.stories

import com.bravevan.data.restructure.ui.stories.StoryDescription
import com.bravevan.data.restructure.ui.stories.StoryEmbed
import com.bravevan.data.restructure.ui.stories.StoryHeadline
import com.bravevan.data.restructure.ui.stories.StoryItemCredits
import com.bravevan.data.restructure.ui.stories.Taxonomy
import com.squareup.moshi.Json

/**
 * A story (or a story element) as the news API returns it.
 */
data class RemoteStoryItem(
    @Json(name = "_id") val id: String? = null,
    val type: String? = null,
    @Json(name = "canonical_url") val url: String? = null,
    @Json(name = "website_url") val websiteUrl: String? = null,
    val headlines: StoryHeadline? = null,
    val description: StoryDescription? = null,
    val subheadlines: StoryDescription? = null,
    val credits: StoryItemCredits? = null,
    val taxonomy: Taxonomy? = null,
    val label: String? = null,
    val image: String? = null,
    @Json(name = "resized_url") val resizeUrl: String? = null,
    val caption: String? = null,
    val content: String? = null,
    val embed: StoryEmbed? = null,
    @Json(name = "content_elements") val elements: List<RemoteStoryItem>? = null,
    val items: List<RemoteStoryItem>? = null,
    @Json(name = "is_premium") val isPremium: Boolean? = null,
    @Json(name = "display_date") val displayDate: String? = null,
    @Json(name = "publish_date") val publishDate: String? = null,
    @Json(name = "first_publish_date") val firstPublishDate: String? = null,
    @Json(name = "last_updated_date") val lastUpdatedDate: String? = null,
    @Json(name = "cta_headline") val ctaHeadline: String? = null,
    @Json(name = "cta_url") val ctaUrl: String? = null
)
