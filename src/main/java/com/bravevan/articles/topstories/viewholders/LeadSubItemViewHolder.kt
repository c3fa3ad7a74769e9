/*
 * Binds a story to a lead sub-story row through data binding and applies it at once with
 * executePendingBindings. Taps on the row go to openArticle unless the holder no longer has an
 * adapter position.
 */
package com.bravevan.articles.topstories.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.bravevan.articles.databinding.RowLeadSubStoryBinding
import com.bravevan.articles.feeds.adapter.viewholder.BaseFeedViewHolder
import com.bravevan.data.restructure.ui.stories.StoryItem

class LeadSubItemViewHolder(
    val binding: RowLeadSubStoryBinding,
    val openArticle: (StoryItem) -> Unit?
) : BaseFeedViewHolder(binding.root) {
    override fun bind(item: StoryItem) {
        with(binding) {
            story = item
            executePendingBindings()
            itemView.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    openArticle(item)
                }
            }
        }
    }
}
