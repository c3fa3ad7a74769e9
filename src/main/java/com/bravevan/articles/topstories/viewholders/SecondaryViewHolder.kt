/*
 * Binds a secondary story row. Premium stories show a premium layout and hide the label; other
 * stories show their label only when it is non-blank. The author line combines the authors with
 * the relative display date. The summary is visible only for items of type SECONDARY, and a tap on
 * the main layout opens the story. On tablets, a list of the item's secondary stories is rebuilt
 * below it, one tappable linked headline per story.
 */
package com.bravevan.articles.topstories.viewholders

import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravevan.articles.R
import com.bravevan.articles.databinding.RowSecondaryItemBinding
import com.bravevan.articles.feeds.adapter.viewholder.BaseFeedViewHolder
import com.bravevan.articles.utils.custom_view.linkify.LinkTransformationMethod
import com.bravevan.articles.utils.getLinkColor
import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.data.restructure.ui.stories.StoryItemType
import com.bravevan.data.restructure.utils.Screens

class SecondaryViewHolder(
    val binding: RowSecondaryItemBinding,
    val openArticle: (StoryItem) -> Unit?
) : BaseFeedViewHolder(binding.root) {
    override fun bind(item: StoryItem) {
        with(binding) {
            this.item = item
            if (item.isPremium == true || item.isPremiumTags) {
                premiumLayout!!.layout_2.visibility = View.VISIBLE
                textViewLabel.visibility = View.GONE
            } else {
                if (!item.label.isNullOrBlank()) {
                    textViewLabel.visibility = View.VISIBLE
                    textViewLabel.text = item.label
                } else {
                    textViewLabel.visibility = View.GONE
                }
            }
            // Authors and date are formatted through a string resource, so their order and
            // separators come from that resource.
            textViewAuthor.text = binding.root.context.getString(R.string.label_author_and_date,
                    item.authors,
                    item.relativeTimeSpanDisplayDate)
            executePendingBindings()
            textViewSummary.run {
                if (item.type == StoryItemType.SECONDARY) {
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }
            mainLayout.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    openArticle(item)
                }
            }
            // A null list also passes this check, because null?.isEmpty() is null, which is not
            // true; the container is then shown with no rows.
            if (item.secondaryItems?.isEmpty() != true && Screens.isTablet()) {
                listItem.visibility = View.VISIBLE
                // Recycled holders keep their old rows, so those rows are removed before the list
                // is rebuilt.
                listItem.removeAllViews()
                val inflater = LayoutInflater.from(binding.root.context)
                item.secondaryItems?.forEach { secondaryItem ->
                    val view = inflater.inflate(R.layout.row_lead_sub_story_tablet, null)
                    val textViewHeadline = view.findViewById<TextView>(R.id.text_view_description)!!
                    textViewHeadline.transformationMethod = LinkTransformationMethod()
                    textViewHeadline.movementMethod = LinkMovementMethod.getInstance()
                    textViewHeadline.text = secondaryItem.headLineWithKey(textViewHeadline.context)
                    textViewHeadline.setLinkTextColor(getLinkColor(root.context))
                    // Each headline opens its own secondary story, not the parent item, and skips
                    // the adapter-position check used for the main layout.
                    textViewHeadline.setOnClickListener {
                        openArticle(secondaryItem)
                    }
                    // Gives each headline the theme's standard touch-feedback background.
                    val typedValue = TypedValue()
                    root.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
                    textViewHeadline.setBackgroundResource(typedValue.resourceId)
                    listItem.addView(view)
                }
            } else {
                listItem.visibility = View.GONE
            }
        }
    }
}
