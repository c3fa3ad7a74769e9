/*
 * Builds the PubMatic ad row holder from a view already inflated from row_pub_matic_ad.
 */
package com.bravevan.articles.feeds.adapter.factories

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bravevan.articles.databinding.RowPubMaticAdBinding
import com.bravevan.articles.feeds.adapter.viewholder.BaseFeedViewHolder
import com.bravevan.articles.feeds.adapter.viewholder.PubMaticAdViewHolder
import com.bravevan.data.restructure.ui.stories.StoryItem

class PumaticViewHolderFactory : ViewHolderFactory {

    override fun create(
        recyclerView: RecyclerView,
        sectionUrl: String,
        view: View,
        openArticle: (item: StoryItem) -> Unit
    ): BaseFeedViewHolder {
        // The holder gets only the binding; the other arguments are ignored.
        return PubMaticAdViewHolder(RowPubMaticAdBinding.bind(view))
    }

}
