package com.bravevan.articles.feeds.adapter.viewholder

import com.bravevan.articles.databinding.RowGoogleAdBinding
import com.bravevan.data.restructure.ads.google.AdPositionData
import com.bravevan.data.restructure.ui.stories.StoryItem

/**
 * A Google ad row in a feed: its container requests a new in-feed ad each time the row is bound.
 */
class GoogleAdViewHolder(
    private val binding: RowGoogleAdBinding
) : BaseFeedViewHolder(binding.root) {

    override fun bind(item: StoryItem) {
        // Common's code for an in-feed medium rectangle, below the fold on phones and tablets.
        binding.viewAd.requestCustomAdWithoutCaching(AdPositionData.IN_FEED_CENTER, "@x76")
    }
}
