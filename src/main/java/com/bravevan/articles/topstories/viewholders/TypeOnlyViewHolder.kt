/*
 * Row view holder that binds a StoryItem into its data-binding layout and passes that same item to
 * openArticle when the row is tapped.
 */
package com.bravevan.articles.topstories.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.bravevan.articles.databinding.RowTypeOnlyItemBinding
import com.bravevan.articles.feeds.adapter.viewholder.BaseFeedViewHolder
import com.bravevan.data.restructure.ui.stories.StoryItem

class TypeOnlyViewHolder(
    val binding: RowTypeOnlyItemBinding,
    val openArticle: (StoryItem) -> Unit
) : BaseFeedViewHolder(binding.root) {

    override fun bind(item: StoryItem) {
        binding.also {
            it.item = item
            // executePendingBindings applies the new item right away instead of on the next frame,
            // so a recycled row does not briefly show its previous story.
            it.executePendingBindings()
        }
        itemView.setOnClickListener {
            val position = bindingAdapterPosition
            // A row that has been removed from the adapter reports NO_POSITION, so taps that land
            // during removal are ignored.
            if (position != RecyclerView.NO_POSITION) {
                openArticle(item)
            }
        }
    }

}
