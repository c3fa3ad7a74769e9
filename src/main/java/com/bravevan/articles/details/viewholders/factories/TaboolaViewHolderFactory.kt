/*
 * Turns an inflated row view into the ad item view holder through the ad item row binding, so the
 * view passed in must come from that layout.
 */
package com.bravevan.articles.details.viewholders.factories

import android.view.View
import com.bravevan.articles.databinding.RowTaboolaAdItemBinding
import com.bravevan.articles.details.viewholders.TaboolaViewHolder
import com.bravevan.articles.feeds.adapter.viewholder.BaseFeedViewHolder

class TaboolaViewHolderFactory : ViewHolderFactory {

    override fun create(view: View): BaseFeedViewHolder {
        val binding = RowTaboolaAdItemBinding.bind(view)

        return TaboolaViewHolder(binding)
    }
}
