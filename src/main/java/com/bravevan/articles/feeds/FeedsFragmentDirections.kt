package com.bravevan.articles.feeds

import androidx.navigation.NavDirections
import com.bravevan.navigation.NavigationDirections

/**
 * Story details from a section feed: the global details action with the feed's stories.
 */
class FeedsFragmentDirections private constructor() {
    companion object {
        fun actionStoryDetails(
            storyIds: Array<String>,
            premiumTags: Array<String>,
            currentPosition: Int,
            sectionId: String
        ): NavDirections =
            NavigationDirections.actionGlobalDetailes(storyIds, premiumTags, currentPosition, sectionId)
    }
}
