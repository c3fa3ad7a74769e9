/*
 * Turns an inflated row view into an EmbedItemViewHolder through the embed row binding, so the
 * view passed in must be inflated from that layout.
 */
package com.bravevan.articles.details.viewholders.factories

import android.view.View
import com.bravevan.articles.databinding.RowEmbedItemBinding
import com.bravevan.articles.details.viewholders.EmbedItemViewHolder
import com.bravevan.articles.feeds.adapter.viewholder.BaseFeedViewHolder

class EmbedViewHolderFactory : ViewHolderFactory {

    override fun create(view: View): BaseFeedViewHolder {
        val binding = RowEmbedItemBinding.bind(view)

        return EmbedItemViewHolder(binding)
    }
}
