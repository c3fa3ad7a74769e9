/*
 * Creates one StoryDetailsFragment page per story id and passes that id and its premium flag as
 * the fragment's arguments.
 */
package com.bravevan.articles.details.swipe

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bravevan.articles.details.StoryDetailsFragment

class StoriesDetailsAdapter(
    fragment: StoriesDetailsFragment, private val ids: Array<String>,
    private val premiums: Array<String>
) : FragmentStateAdapter(fragment) {
    override fun getItemCount() = ids.size

    override fun createFragment(position: Int): Fragment =
        StoryDetailsFragment().apply {
            // premiums must be at least as long as ids. A value counts as premium only if it reads
            // "true" in any letter case.
            arguments = bundleOf(
                "storyId" to ids[position],
                "isPremium" to premiums[position].toBoolean()
            )
        }
}
