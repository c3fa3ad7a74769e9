/*
 * Wraps an already inflated ad row view in a PubMaticAdViewHolder, binding it through
 * RowPubMaticAdBinding; the holder is built from that binding alone.
 */
package com.bravevan.articles.topstories.factories

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bravevan.articles.databinding.RowPubMaticAdBinding
import com.bravevan.articles.feeds.adapter.viewholder.BaseFeedViewHolder
import com.bravevan.articles.feeds.adapter.viewholder.PubMaticAdViewHolder
import com.bravevan.data.restructure.ui.stories.StoryItem

import kotlin.Unit

class AdViewHolderFactory : ViewHolderFactory {
    override fun create(
        recyclerView: RecyclerView,
        sectionUrl: String,
        view: View,
        openArticle: (StoryItem) -> Unit,
        openPromo: (String) -> Unit
    ): BaseFeedViewHolder {
        // RowPubMaticAdBinding.bind looks up the layout's child views inside the given view, so
        // the view must be inflated from the matching ad row layout.
        return PubMaticAdViewHolder(RowPubMaticAdBinding.bind(view))
    }
}
