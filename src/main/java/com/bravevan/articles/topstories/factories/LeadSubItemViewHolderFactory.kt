/*
 * Produces a LeadSubItemViewHolder from an inflated row view, bound through
 * RowLeadSubStoryBinding, together with the openArticle callback the caller supplied.
 */
package com.bravevan.articles.topstories.factories

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bravevan.articles.databinding.RowLeadSubStoryBinding
import com.bravevan.articles.feeds.adapter.viewholder.BaseFeedViewHolder
import com.bravevan.articles.topstories.viewholders.LeadSubItemViewHolder
import com.bravevan.data.restructure.ui.stories.StoryItem

import kotlin.Unit

class LeadSubItemViewHolderFactory : ViewHolderFactory {
    override fun create(
        recyclerView: RecyclerView,
        sectionUrl: String,
        view: View,
        openArticle: (StoryItem) -> Unit,
        openPromo: (String) -> Unit
    ): BaseFeedViewHolder {
        // bind expects view to be inflated from the layout behind RowLeadSubStoryBinding;
        // openArticle is handed to the holder exactly as received.
        return LeadSubItemViewHolder(RowLeadSubStoryBinding.bind(view),  openArticle)
    }
}
