/*
 * Fills a container with one tappable row per secondary story of a latest-stories item, but only
 * on tablets; elsewhere the container is hidden. Each row is inflated from a layout and given the
 * secondary story's headline and relative date. Tapping either text calls openArticle with that
 * secondary story, not the parent item.
 */
package com.bravevan.articles.topstories.viewholders

import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.bravevan.articles.R
import com.bravevan.articles.databinding.RowLatestBinding
import com.bravevan.articles.feeds.adapter.viewholder.BaseFeedViewHolder
import com.bravevan.articles.utils.custom_view.linkify.LinkTransformationMethod
import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.data.restructure.utils.Screens

class LatestViewHolder(
    val binding: RowLatestBinding,
    val openArticle: (StoryItem) -> Unit?
) : BaseFeedViewHolder(binding.root) {
    override fun bind(item: StoryItem) {
        // The check also passes for a null list, not only a non-empty one: null?.isEmpty() gives
        // null, and null != true is true, so on a tablet a story with no secondary items shows an
        // empty container.
        if (item.secondaryItems?.isEmpty() != true && Screens.isTablet()) {
            binding.listItem.visibility = View.VISIBLE
            // Holders are recycled, so rows added for an earlier item are cleared before the new
            // ones are added.
            binding.listItem.removeAllViews()
            val inflater = LayoutInflater.from(binding.root.context)
            item.secondaryItems?.forEach { secondaryItem ->
                val view = inflater.inflate(R.layout.row_latest_sub_item_tablet, null)
                val textViewHeadline = view.findViewById<TextView>(R.id.text_view_headline)!!
                val textViewDate = view.findViewById<TextView>(R.id.text_view_date)!!
                view.id = secondaryItem.hashCode()
                textViewHeadline.transformationMethod = LinkTransformationMethod(
                )
                textViewHeadline.movementMethod = LinkMovementMethod.getInstance()
                textViewHeadline.text = secondaryItem.headLineWithKey(textViewDate.context)
                textViewDate.text = secondaryItem.relativeTimeSpanString

                textViewHeadline.setOnClickListener {
                    openArticle(secondaryItem)
                }
                textViewDate.setOnClickListener {
                    openArticle(secondaryItem)
                }
                // Resolves the theme's selectableItemBackground attribute to a resource id, so
                // both texts show the standard press feedback.
                val typedValue = TypedValue()
                binding.root.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
                textViewDate.setBackgroundResource(typedValue.resourceId)
                textViewHeadline.setBackgroundResource(typedValue.resourceId)
                binding.listItem.addView(view)
            }
        } else {
            binding.listItem.visibility = View.GONE
        }
    }
}
