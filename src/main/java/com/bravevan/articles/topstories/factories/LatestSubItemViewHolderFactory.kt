/*
 * Builds a LatestSubItemViewHolder from an inflated row view, pairing its RowLatestSubItemBinding
 * with the caller's openArticle callback, which is passed through unchanged.
 */
package com.bravevan.articles.topstories.factories

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bravevan.articles.databinding.RowLatestSubItemBinding
import com.bravevan.articles.feeds.adapter.viewholder.BaseFeedViewHolder
import com.bravevan.articles.topstories.viewholders.LatestSubItemViewHolder
import com.bravevan.data.restructure.ui.stories.StoryItem

import kotlin.Unit

class LatestSubItemViewHolderFactory : ViewHolderFactory {
    /**
     * The view must come from the layout behind RowLatestSubItemBinding, because bind resolves
     * that layout's children inside it before the holder is constructed.
     */
    override fun create(
        recyclerView: RecyclerView,
        sectionUrl: String,
        view: View,
        openArticle: (StoryItem) -> Unit,
        openPromo: (String) -> Unit
    ): BaseFeedViewHolder = LatestSubItemViewHolder(RowLatestSubItemBinding.bind(view), openArticle)
}
