/*
 * Binds an ad row by logging ad visibility with the current time and moving the story item's
 * Taboola widget into this row's layout. The widget and the row are both sized to twice the
 * display height. An IllegalStateException raised during these steps is only logged.
 */
package com.bravevan.articles.details.viewholders

import android.view.ViewGroup
import com.bravevan.articles.databinding.RowTaboolaAdItemBinding
import com.bravevan.articles.feeds.adapter.viewholder.BaseFeedViewHolder
import com.bravevan.data.restructure.analytics.Analytics
import com.bravevan.data.restructure.ui.stories.StoryItem
import com.taboola.android.utils.SdkDetailsHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber
import java.util.Date

class TaboolaViewHolder(val binding: RowTaboolaAdItemBinding):BaseFeedViewHolder(binding.root) , KoinComponent{
    /**
     * Resolved lazily from Koin through KoinComponent on first use in bind.
     */
    private val analytics: Analytics by inject()

    override fun bind(item: StoryItem) {
        try {
            analytics.adVisible(Date())
            // Example: a display height of 2000 px gives both the widget and the layout a height
            // of 4000 px.
            item.taboolaWidget?.layoutParams?.height= SdkDetailsHelper.getDisplayHeight(itemView.context)*2
            binding.mainLayout.layoutParams.height = SdkDetailsHelper.getDisplayHeight(itemView.context)*2

            (item.taboolaWidget?.parent as? ViewGroup)?.removeView(item.taboolaWidget)
            // A view can have only one parent, so the widget is first detached from any earlier
            // row; otherwise addView throws IllegalStateException.
            binding.mainLayout.addView(item.taboolaWidget)
        }catch (e: IllegalStateException){
            Timber.d("taboola bug")
        }

    }
}
