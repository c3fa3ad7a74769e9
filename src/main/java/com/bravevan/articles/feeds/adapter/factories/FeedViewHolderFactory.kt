/*
 * Builds the holder for plain story rows from a view already inflated from row_feed.
 */
package com.bravevan.articles.feeds.adapter.factories

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bravevan.articles.databinding.RowFeedBinding
import com.bravevan.articles.feeds.adapter.viewholder.BaseFeedViewHolder
import com.bravevan.articles.feeds.adapter.viewholder.FeedViewHolder
import com.bravevan.data.restructure.ui.stories.StoryItem

class FeedViewHolderFactory : ViewHolderFactory {

    override fun create(
        recyclerView: RecyclerView,
        sectionUrl: String,
        view: View,
        openArticle: (item: StoryItem) -> Unit
    ): BaseFeedViewHolder {
        // Only the view and openArticle are used here; recyclerView and sectionUrl are ignored,
        // and openArticle goes straight to FeedViewHolder.
        return FeedViewHolder(RowFeedBinding.bind(view), openArticle)
    }

}
