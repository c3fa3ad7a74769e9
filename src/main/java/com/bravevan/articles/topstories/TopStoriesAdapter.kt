/*
 * Shows StoryItem entries in a RecyclerView and uses each item's TopStoriesTypes ordinal as its
 * view type, which onCreateViewHolder maps back to a layout and holder factory. Holders receive
 * the stored RecyclerView, so the adapter must be attached before any holder is created.
 */
package com.bravevan.articles.topstories

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bravevan.articles.feeds.adapter.viewholder.BaseFeedViewHolder
import com.bravevan.data.restructure.ui.stories.StoryItem

class TopStoriesAdapter (
    private val sectionUrl: String,
    private val openArticle: (item: StoryItem) -> Unit,
    private val openPromo: (link: String) -> Unit,
) : ListAdapter<StoryItem, BaseFeedViewHolder>(StoryItemListDiffUtil()) {

    private val types by lazy { TopStoriesTypes.values() }

    private lateinit var recyclerView: RecyclerView

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        // A pool size of zero means ad holders are never kept for reuse, so each ad row gets a
        // fresh holder.
        recyclerView.recycledViewPool.setMaxRecycledViews(
            TopStoriesTypes.AD.ordinal, 0
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseFeedViewHolder {
        val type = types[viewType]
        return type.factory.create(
            recyclerView = recyclerView,
            sectionUrl = sectionUrl,
            view = LayoutInflater.from(parent.context).inflate(type.layout, parent, false),
            openArticle,
            openPromo
        )
    }

    override fun onBindViewHolder(holder: BaseFeedViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun getItemViewType(position: Int): Int {
        // This matches by enum name, so a type missing from TopStoriesTypes throws, and so does a
        // null type.
        return TopStoriesTypes.valueOf(getItem(position).type!!.name).ordinal
    }

}
