/*
 * Turns an inflated row view into a GalleryItemViewHolder through the gallery row binding, so the
 * view passed in must be inflated from that layout.
 */
package com.bravevan.articles.details.viewholders.factories

import android.view.View
import com.bravevan.articles.databinding.RowGalleryItemBinding
import com.bravevan.articles.details.viewholders.GalleryItemViewHolder
import com.bravevan.articles.feeds.adapter.viewholder.BaseFeedViewHolder

class GalleryViewHolderFactory : ViewHolderFactory {

    override fun create(view: View): BaseFeedViewHolder {
        val binding = RowGalleryItemBinding.bind(view)

        return GalleryItemViewHolder(binding)
    }
}
