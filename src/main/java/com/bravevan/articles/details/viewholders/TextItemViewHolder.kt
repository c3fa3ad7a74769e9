/*
 * Binds a text row. The item's content is passed through HtmlParser.changeTextToParagraph and
 * wrapped in html tags. It is then parsed into styled text, with handleTag called for each tag
 * that is not skipped. The result is shown in the description view with tappable links in the
 * theme's link color.
 */
package com.bravevan.articles.details.viewholders

import android.text.method.LinkMovementMethod
import com.bravevan.articles.databinding.RowTextItemBinding
import com.bravevan.articles.feeds.adapter.viewholder.BaseFeedViewHolder
import com.bravevan.articles.utils.HtmlParser
import com.bravevan.articles.utils.custom_view.linkify.LinkTransformationMethod
import com.bravevan.articles.utils.getLinkColor
import com.bravevan.data.restructure.ui.stories.StoryItem

class TextItemViewHolder(val binding: RowTextItemBinding): BaseFeedViewHolder(binding.root) {
    override fun bind(item: StoryItem) {
        // Null content becomes an empty string, so the parser still receives the wrapper markup.
        val content = item.content ?: ""
        // &zwj; is the HTML zero-width joiner entity; placed before the html wrapper, it makes the
        // parsed text start with an invisible character.
        val description = HtmlParser.buildSpannedText("&zwj;"+ "<html>" + HtmlParser.changeTextToParagraph(content) + "</html>"){ skip, index, tag, output, attributes
            ->
            when{
                // Both branches return true; skipped tags just bypass handleTag.
                skip -> true
                else-> {
                    HtmlParser.handleTag(binding.root.context, index, tag, output, attributes)
                    true
                }
            }
        }
        // The transformation and movement methods are set before the text and the link color after
        // it; LinkMovementMethod makes link spans respond to taps.
        binding.textViewDescription.transformationMethod = LinkTransformationMethod()
        binding.textViewDescription.movementMethod = LinkMovementMethod.getInstance()
        binding.textViewDescription.text = description

        binding.textViewDescription.setLinkTextColor(
            getLinkColor(
                binding.root.context
            )
        )
    }

}
