/*
 * Turns an inflated row view into the ad view holder by binding it to the ad row layout, so the
 * view must come from that layout.
 */
package com.bravevan.articles.details.viewholders.factories

import android.view.View
import com.bravevan.articles.databinding.RowPubMaticAdBinding
import com.bravevan.articles.feeds.adapter.viewholder.BaseFeedViewHolder
import com.bravevan.articles.feeds.adapter.viewholder.PubMaticAdViewHolder

class AdViewHolderFactory: ViewHolderFactory {

    override fun create(view: View): BaseFeedViewHolder {
        val binding = RowPubMaticAdBinding.bind(view)

        return PubMaticAdViewHolder(binding)
    }
}
