/*
 * Binds each story item into one gallery row and passes the row's one-based index and the list
 * size along with it.
 */
package com.bravevan.articles.details.gallery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bravevan.articles.databinding.RowGalleryBinding
import com.bravevan.data.restructure.ui.stories.StoryItem

class GalleryAdapter(private val items: List<StoryItem>) :
    RecyclerView.Adapter<GalleryAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RowGalleryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(position)

    override fun getItemCount() = items.size

    inner class ViewHolder(private val binding: RowGalleryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            binding.storyItem = items[position]
            binding.count = items.size
            // Shifted by one, so position 0 in a list of 5 items binds index 1 with count 5.
            binding.index = position + 1
            // Applies the values immediately, so a recycled row does not briefly show the previous
            // item's data.
            binding.executePendingBindings()
        }
    }
}
