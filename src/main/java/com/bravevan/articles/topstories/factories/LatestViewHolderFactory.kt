/*
 * Creates a LatestViewHolder by binding an inflated row view with RowLatestBinding and passing the
 * caller's openArticle callback along to it.
 */
package com.bravevan.articles.topstories.factories

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bravevan.articles.databinding.RowLatestBinding
import com.bravevan.articles.feeds.adapter.viewholder.BaseFeedViewHolder
import com.bravevan.articles.topstories.viewholders.LatestViewHolder
import com.bravevan.data.restructure.ui.stories.StoryItem

import kotlin.Unit

class LatestViewHolderFactory : ViewHolderFactory {
    /**
     * Binding resolves RowLatestBinding's child views inside view, so the caller must supply a
     * view inflated from that row layout.
     */
    override fun create(
        recyclerView: RecyclerView,
        sectionUrl: String,
        view: View,
        openArticle: (StoryItem) -> Unit,
        openPromo: (String) -> Unit
    ): BaseFeedViewHolder = LatestViewHolder(RowLatestBinding.bind(view), openArticle)
}
