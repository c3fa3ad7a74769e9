package com.bravevan.articles.topstories.sorter.topstories

import com.bravevan.articles.topstories.sorter.StoriesSorter
import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.data.restructure.ui.stories.StoryItemType

/**
 * The home page on a phone: the lead, its secondary stories, then the latest-news block and its
 * rows, and the promos; ads keep their places after the lead. Other types are dropped.
 */
class TopStoriesPhoneSorter : StoriesSorter {

    override fun sort(stories: List<StoryItem>): List<StoryItem> {
        val lead = stories.firstOrNull { it.type == StoryItemType.LEAD }
        return mutableListOf<StoryItem>().apply {
            lead?.let { add(it) }
            addAll(stories.filter { it.type == StoryItemType.AD || it.type == StoryItemType.NATIVO })
            addAll(stories.filter { it.type == StoryItemType.SECONDARY || it.type == StoryItemType.STORY })
            addAll(stories.filter { it.type == StoryItemType.LATEST || it.type == StoryItemType.LATEST_SUB_ITEM })
            addAll(stories.filter { it.type == StoryItemType.PROMO })
        }
    }
}
