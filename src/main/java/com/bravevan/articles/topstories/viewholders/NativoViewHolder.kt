/*
 * Hands the row's view to the Nativo SDK, which places an ad at this holder's absolute adapter
 * position for the given section URL. The SDK is passed a NativoAdapter built with two callbacks.
 */
package com.bravevan.articles.topstories.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bravevan.articles.feeds.adapter.nativo.NativoAdapter
import com.bravevan.articles.feeds.adapter.viewholder.BaseFeedViewHolder
import com.bravevan.data.restructure.ui.stories.StoryItem
import net.nativo.sdk.NativoSDK

class NativoViewHolder(
    val view: View,
    val recyclerView: RecyclerView,
    val sectionUrl: String
) : BaseFeedViewHolder(view) {
    override fun bind(item: StoryItem) {
        NativoSDK.placeAdInView(view, recyclerView, sectionUrl, absoluteAdapterPosition,
            NativoAdapter(
                recyclerView.context, recyclerView.hashCode(),
                { _ ->
                    // Collapse the ad slot
                    view.layoutParams.height = 1
                    // Without requestLayout, the new one-pixel height is not measured and laid
                    // out.
                    view.requestLayout()

                }, {
                    // A null position is ignored; otherwise only that row of the list is redrawn.
                    it?.let {
                        recyclerView.adapter?.notifyItemChanged(it)
                    }
                }
            ), null)
    }
}
