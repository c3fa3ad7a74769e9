/*
 * Builds the Nativo row holder, the only factory shown that makes use of recyclerView and
 * sectionUrl.
 */
package com.bravevan.articles.feeds.adapter.factories

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bravevan.articles.R
import com.bravevan.articles.feeds.adapter.nativo.NativoAdView
import com.bravevan.articles.feeds.adapter.viewholder.BaseFeedViewHolder
import com.bravevan.articles.topstories.viewholders.NativoViewHolder
import com.bravevan.data.restructure.ui.stories.StoryItem

class NativoViewHolderFactory: ViewHolderFactory {

    override fun create(
        recyclerView: RecyclerView,
        sectionUrl: String,
        view: View,
        openArticle: (item: StoryItem) -> Unit
    ): BaseFeedViewHolder {
        // Wraps the inflated view in a NativoAdView with the row_nativo_home layout and keeps only
        // its itemView for the holder.
        val nativoView = NativoAdView(view, R.layout.row_nativo_home).itemView
        // openArticle is not passed on to this holder.
        return NativoViewHolder(nativoView, recyclerView, sectionUrl)
    }

}
