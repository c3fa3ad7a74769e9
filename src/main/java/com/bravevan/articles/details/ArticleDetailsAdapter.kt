/*
 * Shows story items as RecyclerView rows and diffs list updates with StoryItemListDiffUtil.
 * getItemViewType turns each item's type into an ItemType ordinal. onCreateViewHolder uses that
 * ordinal to inflate the matching layout and build the holder with its factory, and
 * onBindViewHolder passes the item to the holder.
 */
package com.bravevan.articles.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bravevan.articles.feeds.adapter.viewholder.BaseFeedViewHolder
import com.bravevan.articles.topstories.StoryItemListDiffUtil
import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.data.restructure.ui.stories.StoryItemType

class ArticleDetailsAdapter :
    ListAdapter<StoryItem, BaseFeedViewHolder>(StoryItemListDiffUtil()) {

    /**
     * Lazy initialized enum values array to avoid invoking every time values() method is called.
     */
    private val types by lazy { ItemType.values() }

    /**
     * A pool limit of zero for the ad, embed and raw-HTML view types means holders of those types
     * are never kept for reuse, so each such row gets a newly created holder.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.recycledViewPool.setMaxRecycledViews(ItemType.AD.ordinal, 0)
        recyclerView.recycledViewPool.setMaxRecycledViews(ItemType.EMBED.ordinal, 0)
        recyclerView.recycledViewPool.setMaxRecycledViews(ItemType.RAW_HTML.ordinal, 0)
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
    ): BaseFeedViewHolder {
        val type = types[viewType]
        return LayoutInflater.from(parent.context).inflate(type.layout, parent, false)
                .let { type.factory.create(it) }
    }

    override fun onBindViewHolder(
            holder: BaseFeedViewHolder,
            position: Int,
    ) {
        holder.bind(getItem(position))
    }

    /**
     * Example: an item typed TEXT gives ordinal 2. A type name with no ItemType constant makes
     * valueOf throw, and the row falls back to RAW_HTML. A null type throws at !! instead, which
     * this catch does not handle.
     */
    override fun getItemViewType(position: Int): Int {
        return try {
            ItemType.valueOf(getItem(position).type!!.name).ordinal
        } catch (e: IllegalArgumentException) {
            ItemType.valueOf(StoryItemType.RAW_HTML.name).ordinal
        }
    }
}
