/*
 * Creates a SecondaryViewHolder by binding an inflated row view with RowSecondaryItemBinding and
 * forwarding the caller's openArticle callback to it.
 */
package com.bravevan.articles.topstories.factories

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bravevan.articles.databinding.RowSecondaryItemBinding
import com.bravevan.articles.feeds.adapter.viewholder.BaseFeedViewHolder
import com.bravevan.articles.topstories.viewholders.SecondaryViewHolder
import com.bravevan.data.restructure.ui.stories.StoryItem

import kotlin.Unit

class SecondaryViewHolderFactory : ViewHolderFactory {
    override fun create(
        recyclerView: RecyclerView,
        sectionUrl: String,
        view: View,
        openArticle: (StoryItem) -> Unit,
        openPromo: (String) -> Unit
    ): BaseFeedViewHolder {
        // bind resolves the child views of RowSecondaryItemBinding's layout inside view, so view
        // must have been inflated from that layout.
        return SecondaryViewHolder(RowSecondaryItemBinding.bind(view), openArticle)
    }
}
