/*
 * Defines the contract every row factory implements: given the list, a section URL, an inflated
 * view and two click callbacks, return a BaseFeedViewHolder.
 */
package com.bravevan.articles.topstories.factories

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bravevan.articles.feeds.adapter.viewholder.BaseFeedViewHolder
import com.bravevan.data.restructure.ui.stories.StoryItem

import kotlin.Unit

interface ViewHolderFactory {
    /**
     * Each implementation picks which arguments its holder needs; view is expected to be already
     * inflated for that factory's row type.
     */
    fun create(
        recyclerView: RecyclerView,
        sectionUrl: String,
        view: View,
        openArticle: (StoryItem) -> Unit,
        openPromo: (String) -> Unit
    ): BaseFeedViewHolder
}
