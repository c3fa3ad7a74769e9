/*
 * Defines how each FeedTypes entry turns an inflated row view into a BaseFeedViewHolder for
 * FeedsAdapter.
 */
package com.bravevan.articles.feeds.adapter.factories

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bravevan.articles.feeds.adapter.viewholder.BaseFeedViewHolder
import com.bravevan.data.restructure.ui.stories.StoryItem

interface ViewHolderFactory {

    /**
     * view arrives already inflated from the entry's layout, and implementations may ignore any
     * other argument.
     */
    fun create(
        recyclerView: RecyclerView,
        sectionUrl: String,
        view: View,
        openArticle: (item: StoryItem) -> Unit
    ): BaseFeedViewHolder

}
