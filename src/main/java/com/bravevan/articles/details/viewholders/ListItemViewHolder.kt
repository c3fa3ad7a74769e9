/*
 * Builds a list row at bind time. Each entry of the item's items is parsed from HTML into styled
 * text, with every tag that is not skipped handed to HtmlParser.handleTag. The text goes into a
 * freshly inflated list_item layout whose text view shows tappable links in the theme's link
 * color, and that view is appended to the row's container.
 */
package com.bravevan.articles.details.viewholders

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import com.bravevan.articles.R
import com.bravevan.articles.databinding.RowListItemBinding
import com.bravevan.articles.feeds.adapter.viewholder.BaseFeedViewHolder
import com.bravevan.articles.utils.HtmlParser
import com.bravevan.articles.utils.custom_view.linkify.LinkTransformationMethod
import com.bravevan.articles.utils.getLinkColor
import com.bravevan.data.restructure.ui.stories.StoryItem

class ListItemViewHolder(val binding: RowListItemBinding) : BaseFeedViewHolder(binding.root) {
    override fun bind(item: StoryItem) {
        // Clearing first matters because the holder is recycled; without it, entries from the
        // previous item would stay above the new ones.
        binding.listItem.removeAllViews()
        // A null items list leaves the container empty, while an entry whose content is null
        // throws a NullPointerException.
        item.items?.forEach { itemDescription ->
            val content = itemDescription.content!!
            val description = HtmlParser.buildSpannedText(content) { skip, index, tag, output, attributes
                ->
                when {
                    // The callback returns true in both branches; skipped tags are simply not
                    // passed to handleTag.
                    skip -> true
                    else -> {
                        HtmlParser.handleTag(binding.root.context, index, tag, output, attributes)
                        true
                    }
                }
            }
            // A new view is inflated for every entry on every bind; none are reused across binds.
            val view = View.inflate(binding.listItem.context, R.layout.list_item, null)
            val textViewDescription = view.findViewById<TextView>(R.id.text_view_description)!!
            // LinkMovementMethod is what makes link spans respond to taps.
            textViewDescription.transformationMethod = LinkTransformationMethod()
            textViewDescription.movementMethod = LinkMovementMethod.getInstance()
            textViewDescription.text = description

            textViewDescription.setLinkTextColor(
                getLinkColor(
                    binding.root.context
                )
            )

            binding.listItem.addView(view)
        }
    }
}
