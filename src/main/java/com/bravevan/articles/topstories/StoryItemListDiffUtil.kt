/*
 * Tells the list differ when two StoryItem entries match by comparing id, category, type, update
 * date, content, description, secondary items and website url, with the same conditions in both
 * checks.
 */
package com.bravevan.articles.topstories

import androidx.recyclerview.widget.DiffUtil
import com.bravevan.data.restructure.ui.stories.StoryItem

class StoryItemListDiffUtil : DiffUtil.ItemCallback<StoryItem>() {

    override fun areItemsTheSame(oldItem: StoryItem, newItem: StoryItem): Boolean {
        // Both items must agree on every listed field; two null secondaryItems lists compare
        // equal, while a null list against an empty one fails at the size check.
        return oldItem.id == newItem.id &&
                oldItem.categoryId == newItem.categoryId &&
                oldItem.type == newItem.type &&
                oldItem.lastUpdatedDate == newItem.lastUpdatedDate &&
                oldItem.content == newItem.content &&
                oldItem.description == newItem.description &&
                oldItem.secondaryItems?.size == newItem.secondaryItems?.size &&
                oldItem.secondaryItems == newItem.secondaryItems &&
                oldItem.websiteUrl == newItem.websiteUrl

    }

    override fun areContentsTheSame(oldItem: StoryItem, newItem: StoryItem): Boolean {
        // DiffUtil only calls this for pairs already judged the same item, and the conditions are
        // identical, so it returns true for each such pair.
        return oldItem.id == newItem.id &&
                oldItem.categoryId == newItem.categoryId &&
                oldItem.type == newItem.type &&
                oldItem.lastUpdatedDate == newItem.lastUpdatedDate &&
                oldItem.content == newItem.content &&
                oldItem.description == newItem.description &&
                oldItem.secondaryItems?.size == newItem.secondaryItems?.size &&
                oldItem.secondaryItems == newItem.secondaryItems &&
                oldItem.websiteUrl == newItem.websiteUrl
    }

}
