package com.bravevan.data.restructure.dto

import com.bravevan.data.restructure.entities.taxonomy.AuxiliariesEntity
import com.bravevan.data.restructure.entities.taxonomy.KeywordsEntity
import com.bravevan.data.restructure.entities.taxonomy.PrimarySectionEntity
import com.bravevan.data.restructure.entities.taxonomy.SectionsEntity
import com.bravevan.data.restructure.entities.taxonomy.TagsEntity
import com.bravevan.data.restructure.entities.taxonomy.TaxonomyEntity
import com.bravevan.data.restructure.entities.taxonomy.TopicsEntity
import com.bravevan.data.restructure.entities.topstories.AutoEntity
import com.bravevan.data.restructure.entities.topstories.CuratedEntity
import com.bravevan.data.restructure.entities.topstories.StoriesWrapperEntity
import com.bravevan.data.restructure.entities.topstories.StoryItemEntity
import com.bravevan.data.restructure.remote.response.stories.RemoteStoryItem
import com.bravevan.data.restructure.remote.response.stories.StoriesWrapper
import com.bravevan.data.restructure.remote.response.stories.TopStoryType
import com.bravevan.data.restructure.ui.stories.StoryAdditionalProperties
import com.bravevan.data.restructure.ui.stories.Taxonomy

/**
 * Story link of the affiliate's site: the canonical URL, else the site path on that domain.
 */
fun RemoteStoryItem.storyUrl(siteUrl: String): String? =
    url ?: websiteUrl?.let { if (it.startsWith("http")) it else siteUrl.trimEnd('/') + it }

fun RemoteStoryItem.toStoryItemEntity(
    affiliate: String,
    topStoryType: TopStoryType? = null,
    categoryId: String? = null
): StoryItemEntity = StoryItemEntity(
    id = id,
    type = type,
    url = storyUrl("https://www.$affiliate"),
    summary = description?.basic,
    displayDate = displayDate,
    authors = credits?.by?.mapNotNull { it.name }?.joinToString(),
    isPremium = isPremium,
    label = label,
    tags = taxonomy?.tags?.mapNotNull { it.text },
    image = image,
    content = content,
    embed = embed,
    elements = elements?.map { it.toStoryItemEntity(affiliate) },
    additionalProperties = resizeUrl?.let { StoryAdditionalProperties(it) },
    caption = caption,
    items = items?.map { it.toStoryItemEntity(affiliate) },
    subtitle = subheadlines?.basic,
    credits = credits,
    taxonomy = taxonomy?.toEntity(),
    headline = headlines?.basic,
    headlines = headlines,
    description = description,
    publishDate = publishDate,
    ctaHeadline = ctaHeadline,
    ctaUrl = ctaUrl,
    categoryId = categoryId,
    topStoryType = topStoryType,
    websiteUrl = websiteUrl,
    byLine = credits?.by?.mapNotNull { it.byLine }?.joinToString(),
    firstPublishDate = firstPublishDate,
    lastUpdatedDate = lastUpdatedDate,
    // Not bookmarked until the read-it-later list says so (ReadLaterRepository takes null as saved).
    isSaved = false
)

fun Taxonomy.toEntity() = TaxonomyEntity(
    tags?.map { TagsEntity(it.text, it.slug) },
    topics?.map { TopicsEntity(it.id, it.name) },
    auxiliaries?.map { AuxiliariesEntity(it.id, it.uid, it.name) },
    keywords?.map { KeywordsEntity(it.keyword, it.frequency, it.tag, it.score) },
    sections?.map { SectionsEntity(it.id, it.name, it.path, it.website) },
    primarySection?.let { PrimarySectionEntity(it.name) }
)

fun StoriesWrapper.toStoriesWrapperEntity(affiliate: String): StoriesWrapperEntity {
    fun List<RemoteStoryItem>?.entities(type: TopStoryType) =
        this?.map { it.toStoryItemEntity(affiliate, type) }
    return StoriesWrapperEntity(
        curated = curated?.let {
            CuratedEntity(
                it.topStories.entities(TopStoryType.TOP_STORIES),
                it.news.entities(TopStoryType.NEWS),
                it.sports.entities(TopStoryType.SPORTS),
                it.lifeAndCulture.entities(TopStoryType.LIFE)
            )
        },
        auto = auto?.let {
            AutoEntity(
                it.news.entities(TopStoryType.NEWS),
                it.sports.entities(TopStoryType.SPORTS),
                it.lifeAndCulture.entities(TopStoryType.LIFE)
            )
        },
        elements = elements.entities(TopStoryType.TOP_STORIES),
        latest = latest.entities(TopStoryType.LATEST)
    )
}
