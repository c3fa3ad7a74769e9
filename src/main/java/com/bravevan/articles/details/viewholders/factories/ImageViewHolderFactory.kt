/*
 * Turns an inflated row view into an ImageItemViewHolder through the image row binding, so the
 * view passed in must be inflated from that layout.
 */
package com.bravevan.articles.details.viewholders.factories

import android.view.View
import com.bravevan.articles.databinding.RowImageviewItemBinding
import com.bravevan.articles.details.viewholders.ImageItemViewHolder
import com.bravevan.articles.feeds.adapter.viewholder.BaseFeedViewHolder

class ImageViewHolderFactory : ViewHolderFactory {

    override fun create(view: View): BaseFeedViewHolder {
        val binding = RowImageviewItemBinding.bind(view)

        return ImageItemViewHolder(binding)
    }
}
