/*
 * Binds an image row by setting the item on the binding and loading a thumbnail URL into the image
 * view.
 */
package com.bravevan.articles.details.viewholders

import com.bravevan.articles.databinding.RowImageviewItemBinding
import com.bravevan.articles.feeds.adapter.viewholder.BaseFeedViewHolder
import com.bravevan.data.restructure.ui.stories.StoryItem

class ImageItemViewHolder(val binding: RowImageviewItemBinding) : BaseFeedViewHolder(binding.root){
    override fun bind(item: StoryItem) {
        binding.item = item
        // The item's image is preferred, then the resize URL, and if both are null an empty string
        // is passed.
        binding.imageViewThumbnail.initImageView(item.image ?: item.additionalProperties?.resizeUrl ?:"")
        binding.executePendingBindings()
    }

}
