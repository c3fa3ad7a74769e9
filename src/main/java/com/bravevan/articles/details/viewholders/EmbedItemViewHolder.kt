/*
 * Binds an embed row by passing the story item to the row's web view and resizing the whole row to
 * the height the web view reports back.
 */
package com.bravevan.articles.details.viewholders

import com.bravevan.articles.databinding.RowEmbedItemBinding
import com.bravevan.articles.feeds.adapter.viewholder.BaseFeedViewHolder
import com.bravevan.data.restructure.ui.stories.StoryItem

class EmbedItemViewHolder(val binding: RowEmbedItemBinding) : BaseFeedViewHolder(binding.root){
    override fun bind(item: StoryItem) {
        val webView = binding.webViewEmbed
        webView.initWebView(item){ height ->
            itemView.post {
                itemView.layoutParams.height = height
                itemView.requestLayout()
            }
        }

    }
}
