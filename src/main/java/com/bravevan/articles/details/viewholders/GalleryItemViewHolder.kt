/*
 * Binds a gallery row by giving the binding the item's elements; a tap on the row opens
 * GalleryActivity with the basic headline and a copy of those elements.
 */
package com.bravevan.articles.details.viewholders

import com.bravevan.articles.databinding.RowGalleryItemBinding
import com.bravevan.articles.details.gallery.GalleryActivity
import com.bravevan.articles.feeds.adapter.viewholder.BaseFeedViewHolder
import com.bravevan.data.restructure.ui.stories.StoryItem

class GalleryItemViewHolder(val binding: RowGalleryItemBinding) : BaseFeedViewHolder(binding.root){
    override fun bind(item: StoryItem) {

        binding.items = item.elements
        // Applies the new items at once rather than on the next frame, so a recycled row does not
        // briefly show the previous gallery.
        binding.executePendingBindings()
        // A null element list becomes an empty ArrayList, so the activity always receives a
        // non-null list.
        itemView.setOnClickListener { view ->
            GalleryActivity.start(
                view.context,
                item.headlines?.basic,
                ArrayList(item.elements.orEmpty())
            )
        }
    }
}
