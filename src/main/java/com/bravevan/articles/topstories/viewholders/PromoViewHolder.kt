/*
 * Binds a promo story to its row and shows the premium text and icon only for premium stories. A
 * tap goes to openPromo when the story has a call-to-action URL, and to openArticle otherwise.
 */
package com.bravevan.articles.topstories.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bravevan.articles.databinding.RowPromoItemBinding
import com.bravevan.articles.feeds.adapter.viewholder.BaseFeedViewHolder
import com.bravevan.data.restructure.ui.stories.StoryItem

class PromoViewHolder(
    val binding: RowPromoItemBinding,
    val openArticle: (StoryItem) -> Unit?,
    val openPromo: (String) -> Unit?
) : BaseFeedViewHolder(binding.root) {
    override fun bind(item: StoryItem) {
        with(binding) {
            this.item = item
            executePendingBindings()
            // isPremium is nullable, so only true counts; with a null flag the badge still shows
            // if isPremiumTags is set.
            if (item.isPremium == true || item.isPremiumTags) {
                textView2.visibility = View.VISIBLE
                imageView2.visibility = View.VISIBLE
            } else {
                textView2.visibility = View.GONE
                imageView2.visibility = View.GONE
            }
            // This is set after the pending bindings run, so the call-to-action headline is used
            // whenever it is non-null.
            textViewHeadline.text = item.ctaHeadline ?: item.headline
            itemView.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    item.ctaUrl.let { ctaUrl ->
                        if (!ctaUrl.isNullOrBlank()) {
                            openPromo(ctaUrl)
                        } else {
                            openArticle(item)
                        }
                    }
                }
            }
        }
    }
}
