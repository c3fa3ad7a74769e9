/*
 * Binds a row view with the same text row binding that TextViewHolderFactory uses and wraps it in
 * a RawHtmlItemViewHolder, so both share one layout.
 */
package com.bravevan.articles.details.viewholders.factories

import android.view.View
import com.bravevan.articles.databinding.RowTextItemBinding
import com.bravevan.articles.details.viewholders.RawHtmlItemViewHolder
import com.bravevan.articles.feeds.adapter.viewholder.BaseFeedViewHolder

class RawHtmlViewHolderFactory : ViewHolderFactory {

    override fun create(view: View): BaseFeedViewHolder {
        val binding = RowTextItemBinding.bind(view)

        return RawHtmlItemViewHolder(binding)
    }
}
