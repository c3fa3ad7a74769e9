/*
 * Hands this row's view to the Nativo SDK, which places an ad at the holder's absolute adapter
 * position for the section URL. Callbacks go through a NativoAdapter keyed by the RecyclerView's
 * hash code.
 */
package com.bravevan.articles.feeds.adapter.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bravevan.articles.feeds.adapter.nativo.NativoAdapter
import com.bravevan.data.restructure.ui.stories.StoryItem

import net.nativo.sdk.NativoSDK

class NativoViewHolder(
    val view: View,
    val recyclerView: RecyclerView,
    val sectionUrl: String
) :
    BaseFeedViewHolder(view) {

    override fun bind(item: StoryItem) {
        NativoSDK.placeAdInView(
            view, recyclerView, sectionUrl, absoluteAdapterPosition,
            NativoAdapter(recyclerView.context, recyclerView.hashCode(), onFailed = { view.layoutParams.height = 1; view.requestLayout() }) {
                it?.let {
                    recyclerView.adapter?.notifyItemChanged(it)
                }
            },
            null
        )
    }
}
