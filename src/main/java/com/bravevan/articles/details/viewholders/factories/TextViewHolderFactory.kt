/*
 * Turns an inflated row view into a TextItemViewHolder through the text row binding, which
 * RawHtmlViewHolderFactory binds to the same layout.
 */
package com.bravevan.articles.details.viewholders.factories

import android.view.View
import com.bravevan.articles.databinding.RowTextItemBinding
import com.bravevan.articles.details.viewholders.TextItemViewHolder
import com.bravevan.articles.feeds.adapter.viewholder.BaseFeedViewHolder

class TextViewHolderFactory : ViewHolderFactory {

    override fun create(view: View): BaseFeedViewHolder {
        val binding = RowTextItemBinding.bind(view)

        return TextItemViewHolder(binding)
    }
}
