package com.bravevan.data.restructure.dto

import com.bravevan.data.restructure.entities.taxonomy.TaxonomyEntity
import com.bravevan.data.restructure.entities.topstories.StoryItemEntity
import com.bravevan.data.restructure.remote.response.stories.RemoteStoryItem
import com.bravevan.data.restructure.ui.stories.Auxiliaries
import com.bravevan.data.restructure.ui.stories.Keywords
import com.bravevan.data.restructure.ui.stories.PrimarySection
import com.bravevan.data.restructure.ui.stories.Sections
import com.bravevan.data.restructure.ui.stories.StoryAdditionalProperties
import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.data.restructure.ui.stories.StoryItemType
import com.bravevan.data.restructure.ui.stories.Tags
import com.bravevan.data.restructure.ui.stories.Taxonomy
import com.bravevan.data.restructure.ui.stories.Topics

private fun storyItemType(type: String?) =
    StoryItemType.values().firstOrNull { it.name.equals(type, ignoreCase = true) }
        ?: StoryItemType.UNKNOWN

/**
 * A story from the news API as the screens show it; url is the affiliate site's address.
 */
fun RemoteStoryItem.toStoryItem(url: String): StoryItem = StoryItem(
    id = id.orEmpty(),
    type = storyItemType(type),
    url = storyUrl(url),
    summary = description?.basic,
    displayDate = displayDate,
    isPremium = isPremium,
    label = label,
    tags = taxonomy?.tags?.mapNotNull { it.text },
    image = image,
    content = content,
    embed = embed,
    elements = elements?.map { it.toStoryItem(url) },
    additionalProperties = resizeUrl?.let { StoryAdditionalProperties(it) },
    caption = caption,
    items = items?.map { it.toStoryItem(url) },
    subtitle = subheadlines?.basic,
    credits = credits,
    taxonomy = taxonomy,
    headline = headlines?.basic,
    headlines = headlines,
    description = description,
    publishDate = publishDate,
    ctaHeadline = ctaHeadline,
    ctaUrl = ctaUrl,
    websiteUrl = websiteUrl,
    firstPublishDate = firstPublishDate,
    lastUpdatedDate = lastUpdatedDate
)

fun StoryItemEntity.toStoryItem(): StoryItem = StoryItem(
    id = id.orEmpty(),
    type = storyItemType(type),
    url = url,
    summary = summary,
    publishedDate = publishedDate,
    displayDate = displayDate,
    authors = authors,
    isPremium = isPremium,
    label = label,
    tags = tags,
    image = image,
    content = content,
    embed = embed,
    elements = elements?.map { it.toStoryItem() },
    additionalProperties = additionalProperties,
    caption = caption,
    items = items?.map { it.toStoryItem() },
    subtitle = subtitle,
    credits = credits,
    taxonomy = taxonomy?.toTaxonomy(),
    leadItem = leadItem?.toStoryItem(),
    secondaryItems = secondaryItems?.map { it.toStoryItem() },
    autoItems = autoItems?.map { it.toStoryItem() },
    headline = headline,
    headlines = headlines,
    description = description,
    publishDate = publishDate,
    ctaHeadline = ctaHeadline,
    ctaUrl = ctaUrl,
    websiteUrl = websiteUrl,
    creditsIds = creditsIds,
    byLine = byLine,
    categoryId = categoryId,
    firstPublishDate = firstPublishDate,
    lastUpdatedDate = lastUpdatedDate,
    isSaved = isSaved == true
)

private fun TaxonomyEntity.toTaxonomy() = Taxonomy(
    tagsEntity?.map { Tags(it.text, it.slug) },
    topicsEntity?.map { Topics(it.id, it.name) },
    auxiliariesEntity?.map { Auxiliaries(it.id, it.uid, it.name) },
    keywordsEntity?.map { Keywords(it.keyword, it.frequency, it.tag, it.score) },
    sectionsEntity?.map { Sections(id = it.id, name = it.name, path = it.path, website = it.website) },
    primarySectionEntity?.let { PrimarySection(it.name) }
)
