/*
 * Binds a text row by rendering the item's content as HTML in compact mode, with no custom tag
 * handling or link setup.
 */
package com.bravevan.articles.details.viewholders

import androidx.core.text.HtmlCompat
import com.bravevan.articles.databinding.RowTextItemBinding
import com.bravevan.articles.feeds.adapter.viewholder.BaseFeedViewHolder
import com.bravevan.data.restructure.ui.stories.StoryItem

class RawHtmlItemViewHolder(val binding: RowTextItemBinding) : BaseFeedViewHolder(binding.root){
    override fun bind(item: StoryItem) {
        // Compact mode separates block elements with single line breaks rather than blank lines.
        binding.textViewDescription.text = HtmlCompat.fromHtml(
            item.content.toString(), HtmlCompat.FROM_HTML_MODE_COMPACT)
    }
}
