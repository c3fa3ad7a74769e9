/*
 * Defines the shared supertype so article and ad rows are each filled by calling bind with a
 * StoryItem.
 */
package com.bravevan.articles.feeds.adapter.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bravevan.data.restructure.ui.stories.StoryItem

abstract class BaseFeedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(item: StoryItem)
}
