/*
 * Binds one story row. It first hands the item to data binding and flushes it at once. It then
 * sets the category and headline text in code, adding a key icon span for premium stories. Row
 * taps go to the openArticle callback.
 */
package com.bravevan.articles.feeds.adapter.viewholder

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bravevan.articles.R
import com.bravevan.articles.databinding.RowFeedBinding
import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.data.restructure.utils.dp

class FeedViewHolder(
    private val binding: RowFeedBinding,
    private val openArticle: (StoryItem) -> Unit
) : BaseFeedViewHolder(binding.root) {

    override fun bind(item: StoryItem) {
        binding.item = item
        binding.executePendingBindings()

        // Prefers headline and falls back to headlines.basic; if both are null, the template
        // yields the text "null" followed by the spaces.
        val headLine = item.headline ?: item.headlines?.basic
        // Trailing spaces leave room for the premium key icon span
        val headLineText = "$headLine   "
        // The label wins over the primary section name; if both are blank, the category text is
        // not set and keeps whatever the view already shows.
        if (!item.label.isNullOrBlank()) {
            binding.textViewCategory.text = item.label
        } else if (!item.taxonomy?.primarySection?.name.isNullOrBlank())
            binding.textViewCategory.text = item.taxonomy?.primarySection?.name

        val spannedText = SpannableStringBuilder(headLineText)
        if (item.isPremiumTags) {
            val drawable = ContextCompat.getDrawable(itemView.context, R.drawable.ic_key)
            drawable?.setBounds(0, 0, 15.dp, 15.dp)
            // The span covers the last two of the three trailing spaces, so the icon replaces them
            // and one space stays before it; for "News   " (length 7) it covers indices 5 and 6.
            spannedText.setSpan(ImageSpan(drawable!!, ImageSpan.ALIGN_BASELINE), headLineText.length - 2, headLineText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
        binding.textViewTitle.text = spannedText
        itemView.setOnClickListener {
            // Ignores taps once the holder no longer has an adapter position, as during removal
            // animations.
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                openArticle(item)
            }
        }
    }
}
