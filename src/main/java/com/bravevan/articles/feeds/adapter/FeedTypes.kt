package com.bravevan.articles.feeds.adapter

import com.bravevan.articles.R
import com.bravevan.articles.feeds.adapter.factories.FeedViewHolderFactory
import com.bravevan.articles.feeds.adapter.factories.GoogleAdViewHolderFactory
import com.bravevan.articles.feeds.adapter.factories.NativoViewHolderFactory
import com.bravevan.articles.feeds.adapter.factories.PumaticViewHolderFactory
import com.bravevan.articles.feeds.adapter.factories.ViewHolderFactory
import com.bravevan.data.restructure.ui.stories.StoryItemType

/**
 * Feed types that pair feeds view layouts with their view holder factories
 */
enum class FeedTypes(val factory: ViewHolderFactory, val layout: Int) {
    /**
     * The adapter uses each entry's ordinal as its view type, so reordering or inserting entries
     * changes the view type numbers and which factory and layout each one maps to.
     */
    FEEDS(FeedViewHolderFactory(), R.layout.row_feed),
    NATIVO(NativoViewHolderFactory(), R.layout.row_nativo_feed),
    PUBMATIC_AD(PumaticViewHolderFactory(), R.layout.row_pub_matic_ad),
    GOOGLA_AD(GoogleAdViewHolderFactory(), R.layout.row_google_ad);
}

/**
 * Convert [StoryItemType] value to a [FeedTypes] ordinal, this is used in the
 * getItemViewType method of [FeedsAdapter]
 */
fun StoryItemType.convertStoryItemTypeToFeed() = when (this) {
    // Only AD and NATIVO get dedicated types; every other story type, including any added later,
    // falls back to the plain feed row.
    StoryItemType.AD -> FeedTypes.PUBMATIC_AD.ordinal
    StoryItemType.NATIVO -> FeedTypes.NATIVO.ordinal
    else -> FeedTypes.FEEDS.ordinal
}
