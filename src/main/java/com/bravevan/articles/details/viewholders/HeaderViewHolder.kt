/*
 * Binds a header row and chooses the label text: the item's own label wins, then its primary
 * section name, and if both are null or blank the label is hidden.
 */
package com.bravevan.articles.details.viewholders

import android.view.View
import com.bravevan.articles.databinding.RowHeaderItemBinding
import com.bravevan.articles.feeds.adapter.viewholder.BaseFeedViewHolder
import com.bravevan.data.restructure.ui.stories.StoryItem

class HeaderViewHolder(val binding: RowHeaderItemBinding) : BaseFeedViewHolder(binding.root) {
    override fun bind(item: StoryItem) {
        binding.item = item
        binding.executePendingBindings()
        // Visibility is reset first because a recycled row may still be GONE from an earlier item
        // that had no label.
        binding.textViewLabel.visibility = View.VISIBLE
        when{
            !item.label.isNullOrBlank() -> {
                binding.textViewLabel.text = item.label
            }
            // Example: label "" and section "Sports" shows Sports; label " " and no section hides
            // the label.
            !item.taxonomy?.primarySection?.name.isNullOrBlank() -> {
                binding.textViewLabel.text = item.taxonomy?.primarySection?.name
            }
            else -> {
                binding.textViewLabel.visibility = View.GONE
            }
        }
    }

}
