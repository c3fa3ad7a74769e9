/*
 * Turns an inflated row view into a TypeOnlyViewHolder, binding it with RowTypeOnlyItemBinding and
 * passing along the caller's openArticle callback.
 */
package com.bravevan.articles.topstories.factories

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bravevan.articles.databinding.RowTypeOnlyItemBinding
import com.bravevan.articles.feeds.adapter.viewholder.BaseFeedViewHolder
import com.bravevan.articles.topstories.viewholders.TypeOnlyViewHolder
import com.bravevan.data.restructure.ui.stories.StoryItem

import kotlin.Unit

class TypeOnlyViewHolderFactory : ViewHolderFactory {
    override fun create(
        recyclerView: RecyclerView,
        sectionUrl: String,
        view: View,
        openArticle: (StoryItem) -> Unit,
        openPromo: (String) -> Unit
    ): BaseFeedViewHolder {
        // The view must be inflated from the layout behind RowTypeOnlyItemBinding, since bind
        // looks up that layout's children inside it.
        return TypeOnlyViewHolder(RowTypeOnlyItemBinding.bind(view), openArticle)
    }
}
