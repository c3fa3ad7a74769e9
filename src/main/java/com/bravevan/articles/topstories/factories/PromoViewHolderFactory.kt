/*
 * Creates a PromoViewHolder from an inflated row view bound with RowPromoItemBinding, giving it
 * both the openArticle and openPromo callbacks.
 */
package com.bravevan.articles.topstories.factories

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bravevan.articles.databinding.RowPromoItemBinding
import com.bravevan.articles.feeds.adapter.viewholder.BaseFeedViewHolder
import com.bravevan.articles.topstories.viewholders.PromoViewHolder
import com.bravevan.data.restructure.ui.stories.StoryItem

import kotlin.Unit

class PromoViewHolderFactory : ViewHolderFactory {
    override fun create(
        recyclerView: RecyclerView,
        sectionUrl: String,
        view: View,
        openArticle: (StoryItem) -> Unit,
        openPromo: (String) -> Unit
    ): BaseFeedViewHolder {
        // Both callbacks are forwarded in order, openArticle then openPromo; bind requires view to
        // come from the layout behind RowPromoItemBinding.
        return PromoViewHolder(RowPromoItemBinding.bind(view), openArticle, openPromo)
    }
}
