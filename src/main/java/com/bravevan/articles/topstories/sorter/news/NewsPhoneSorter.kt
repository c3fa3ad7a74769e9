package com.bravevan.articles.topstories.sorter.news

import com.bravevan.articles.topstories.sorter.StoriesSorter
import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.data.restructure.ui.stories.StoryItemType
import com.bravevan.data.restructure.utils.addIfNotNull

class NewsPhoneSorter : StoriesSorter {

    /**
     * Output is the lead, if any, followed by every AUTO item in input order; other types are
     * dropped.
     */
    override fun sort(stories: List<StoryItem>): List<StoryItem> {
        val lead = stories.firstOrNull { it.type == StoryItemType.LEAD }
        val autos = stories.filter { it.type == StoryItemType.AUTO }
        return mutableListOf<StoryItem>().apply {
            // A blank-id lead whose secondary list is empty or null is left out.
            addIfNotNull(getLeadOrSecondaryFromStroyItem(lead))
            autos.map { it.copy(type = StoryItemType.AUTO) }
                    .forEach { it ->
                        getLeadOrSecondaryFromStroyItem(it)?.let { add(it) }
                    }
        }
    }


    // An item whose id is blank is replaced by its first secondary item.
    private fun getLeadOrSecondaryFromStroyItem(storyItem: StoryItem?): StoryItem? =
            when {
                storyItem == null -> null
                // A null id counts as not blank, so the item is kept as is.
                storyItem.id?.isBlank() == true -> storyItem.secondaryItems?.firstOrNull()
                else -> storyItem
            }

}
