/*
 * Binds one story to a data-bound row: the story goes into the binding, the date text comes from
 * its relative time span string, and a tap on the row passes that same story to openArticle.
 */
package com.bravevan.articles.topstories.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.bravevan.articles.databinding.RowLatestSubItemBinding
import com.bravevan.articles.feeds.adapter.viewholder.BaseFeedViewHolder
import com.bravevan.data.restructure.ui.stories.StoryItem

class LatestSubItemViewHolder(
    private val binding: RowLatestSubItemBinding,
    val openArticle: (StoryItem) -> Unit?
) : BaseFeedViewHolder(binding.root) {
    override fun bind(item: StoryItem) {
        with(binding) {
            this.item = item
            textViewDate.text = item.relativeTimeSpanString
            executePendingBindings()
            itemView.setOnClickListener {
                // Ignores taps that arrive while the holder has no adapter position, such as after
                // its row was removed.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    openArticle(item)
                }
            }
        }
    }
}
