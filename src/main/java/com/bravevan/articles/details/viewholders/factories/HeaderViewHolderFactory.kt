/*
 * Turns an inflated row view into a HeaderViewHolder through the header row binding, so the view
 * passed in must be inflated from that layout.
 */
package com.bravevan.articles.details.viewholders.factories

import android.view.View
import com.bravevan.articles.databinding.RowHeaderItemBinding
import com.bravevan.articles.details.viewholders.HeaderViewHolder
import com.bravevan.articles.feeds.adapter.viewholder.BaseFeedViewHolder

class HeaderViewHolderFactory : ViewHolderFactory {

    override fun create(view: View): BaseFeedViewHolder {
        val binding = RowHeaderItemBinding.bind(view)

        return HeaderViewHolder(binding)
    }
}
