/*
 * Turns an inflated row view into a ListItemViewHolder through the list row binding, so the view
 * passed in must be inflated from that layout.
 */
package com.bravevan.articles.details.viewholders.factories

import android.view.View
import com.bravevan.articles.databinding.RowListItemBinding
import com.bravevan.articles.details.viewholders.ListItemViewHolder
import com.bravevan.articles.feeds.adapter.viewholder.BaseFeedViewHolder

class ListViewHolderFactory : ViewHolderFactory {

    override fun create(view: View): BaseFeedViewHolder {
        val binding = RowListItemBinding.bind(view)

        return ListItemViewHolder(binding)
    }
}
