/*
 * Builds a NativoViewHolder by first wrapping the row view in a NativoAdView with the
 * row_nativo_home layout, then handing that wrapper's itemView, the RecyclerView and the section
 * URL to the holder.
 */
package com.bravevan.articles.topstories.factories

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bravevan.articles.R
import com.bravevan.articles.feeds.adapter.nativo.NativoAdView
import com.bravevan.articles.feeds.adapter.viewholder.BaseFeedViewHolder
import com.bravevan.articles.topstories.viewholders.NativoViewHolder
import com.bravevan.data.restructure.ui.stories.StoryItem

import kotlin.Unit

class NativoViewHolderFactory : ViewHolderFactory {
    override fun create(
        recyclerView: RecyclerView,
        sectionUrl: String,
        view: View,
        openArticle: (StoryItem) -> Unit,
        openPromo: (String) -> Unit
    ): BaseFeedViewHolder {
        // No view binding is used here; the holder is constructed from NativoAdView's itemView
        // rather than from view directly, plus recyclerView and sectionUrl.
        return NativoViewHolder(NativoAdView(
            view,
            R.layout.row_nativo_home
        ).itemView, recyclerView, sectionUrl)
    }
}
