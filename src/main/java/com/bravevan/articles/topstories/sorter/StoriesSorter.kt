/*
 * Contract for turning a list of story items into the list to display.
 */
package com.bravevan.articles.topstories.sorter

import com.bravevan.data.restructure.ui.stories.StoryItem

interface StoriesSorter {

    fun sort(stories: List<StoryItem>): List<StoryItem>

}
