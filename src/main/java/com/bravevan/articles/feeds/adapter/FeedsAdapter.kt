/*
 * Shows a list of StoryItem rows in a RecyclerView, choosing each row's layout and holder from the
 * item's type. getItemViewType turns that type into a FeedTypes ordinal. onCreateViewHolder uses
 * the ordinal as an index into FeedTypes, inflates that entry's layout and asks its factory for a
 * holder. onBindViewHolder then hands the item to the holder, while StoryItemListDiffUtil decides
 * which rows change.
 */
package com.bravevan.articles.feeds.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bravevan.articles.feeds.adapter.viewholder.BaseFeedViewHolder
import com.bravevan.articles.topstories.StoryItemListDiffUtil
import com.bravevan.data.restructure.ui.stories.StoryItem

/**
 * ListAdapter implementation that handles displaying a list of [StoryItem]
 */
class FeedsAdapter(
    private val sectionUrl: String,
    private val openArticle: (item: StoryItem) -> Unit,
) : ListAdapter<StoryItem, BaseFeedViewHolder>(StoryItemListDiffUtil()) {

    /**
     * Indexed by the ordinals from getItemViewType, so ordinal 2 selects PUBMATIC_AD with its
     * factory and layout.
     */
    private val types by lazy { FeedTypes.values() }

    private lateinit var recyclerView: RecyclerView
    private lateinit var layoutInflater: LayoutInflater

    /**
     * The only place recyclerView is set; onCreateViewHolder passes it to the factories, so the
     * adapter must be attached before any holder is created.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        this.layoutInflater = LayoutInflater.from(recyclerView.context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseFeedViewHolder {
        val t = types[viewType]
        return t.factory.create(
            recyclerView,
            sectionUrl,
            LayoutInflater.from(parent.context).inflate(t.layout, parent, false),
            openArticle
        )
    }

    override fun onBindViewHolder(holder: BaseFeedViewHolder, position: Int) {
        val story = getItem(position)
        holder.bind(story)
    }

    override fun getItemViewType(position: Int): Int {
        // Every item needs a non-null type, or this throws. For example, AD maps to ordinal 2, so
        // onCreateViewHolder later gets viewType 2.
        return getItem(position).type!!.convertStoryItemTypeToFeed()
    }
}
