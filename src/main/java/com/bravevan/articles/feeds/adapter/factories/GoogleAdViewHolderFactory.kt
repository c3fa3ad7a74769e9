/*
 * Builds the Google ad row holder from a view already inflated from row_google_ad.
 */
package com.bravevan.articles.feeds.adapter.factories

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bravevan.articles.databinding.RowGoogleAdBinding
import com.bravevan.articles.feeds.adapter.viewholder.BaseFeedViewHolder
import com.bravevan.articles.feeds.adapter.viewholder.GoogleAdViewHolder
import com.bravevan.data.restructure.ui.stories.StoryItem

class GoogleAdViewHolderFactory : ViewHolderFactory {

    override fun create(
        recyclerView: RecyclerView,
        sectionUrl: String,
        view: View,
        openArticle: (item: StoryItem) -> Unit
    ): BaseFeedViewHolder {
        // The holder gets only the binding; recyclerView, sectionUrl and openArticle are all
        // ignored.
        return GoogleAdViewHolder(RowGoogleAdBinding.bind(view))
    }

}
