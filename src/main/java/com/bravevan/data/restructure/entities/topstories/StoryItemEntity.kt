package com.bravevan.data.restructure.entities.topstories

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.bravevan.data.restructure.entities.taxonomy.TaxonomyEntity
import com.bravevan.data.restructure.remote.response.stories.TopStoryType
import com.bravevan.data.restructure.ui.stories.StoryAdditionalProperties
import com.bravevan.data.restructure.ui.stories.StoryDescription
import com.bravevan.data.restructure.ui.stories.StoryEmbed
import com.bravevan.data.restructure.ui.stories.StoryHeadline
import com.bravevan.data.restructure.ui.stories.StoryItemCredits

/**
 * A stored story; storyId is the row key (0 lets SQLite choose one), id is the news API's id.
 */
@Entity(tableName = "stories")
data class StoryItemEntity(
    @PrimaryKey(autoGenerate = true) val storyId: Int = 0,
    val id: String?,
    val type: String? = null,
    val url: String? = null,
    val summary: String? = null,
    val publishedDate: String? = null,
    val displayDate: String? = null,
    val authors: String? = null,
    val isPremium: Boolean? = null,
    val label: String? = null,
    val tags: List<String>? = null,
    val image: String? = null,
    val content: String? = null,
    @Embedded(prefix = "embed_") val embed: StoryEmbed? = null,
    val elements: List<StoryItemEntity>? = null,
    val additionalProperties: StoryAdditionalProperties? = null,
    val caption: String? = null,
    val items: List<StoryItemEntity>? = null,
    val subtitle: String? = null,
    @Embedded(prefix = "_credits") val credits: StoryItemCredits? = null,
    @Embedded(prefix = "_taxonomy") val taxonomy: TaxonomyEntity? = null,
    val leadItem: StoryItemEntity? = null,
    val secondaryItems: List<StoryItemEntity>? = null,
    val autoItems: List<StoryItemEntity>? = null,
    val headline: String? = null,
    @Embedded(prefix = "headlines_") val headlines: StoryHeadline? = null,
    @Embedded(prefix = "description_") val description: StoryDescription? = null,
    val publishDate: String? = null,
    val ctaHeadline: String? = null,
    val ctaUrl: String? = null,
    val categoryId: String? = null,
    val topStoryType: TopStoryType? = null,
    val websiteUrl: String? = null,
    val creditsIds: String? = null,
    val byLine: String? = null,
    val firstPublishDate: String? = null,
    val lastUpdatedDate: String? = null,
    var isSaved: Boolean? = null
)
