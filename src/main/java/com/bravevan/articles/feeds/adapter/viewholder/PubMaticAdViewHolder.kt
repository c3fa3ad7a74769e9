/*
 * Shows a PubMatic banner view that is carried on the StoryItem. bind moves the banner into this
 * row's container and starts its load. After the banner's next pre-draw, it reveals the row and
 * sizes the banner to the creative it received.
 */
package com.bravevan.articles.feeds.adapter.viewholder

import android.view.Gravity
import android.widget.FrameLayout

import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isVisible

import com.bravevan.articles.databinding.RowPubMaticAdBinding
import com.bravevan.data.restructure.ui.stories.StoryItem
import com.pubmatic.sdk.common.utility.POBUtils
import com.pubmatic.sdk.openwrap.banner.POBBannerView

class PubMaticAdViewHolder(
    private val binding: RowPubMaticAdBinding
) : BaseFeedViewHolder(binding.root) {

    override fun bind(item: StoryItem) {
        (item.banner?.parent as? FrameLayout)?.removeAllViews()
        // The banner was detached from any earlier parent just above, since a view can have only
        // one parent; an IllegalStateException here is swallowed and bind still registers the
        // pre-draw hook.
        try {
            item.banner?.proceedToLoadAd()
            item.banner?.let {
                binding.viewAd.addView(it)
            }
        } catch (e: IllegalStateException) {
        }
        item.banner?.let { bannerView ->
            OneShotPreDrawListener.add(bannerView) {
                // The row is revealed only here, once the banner is about to draw.
                itemView.isVisible = true
                updateBannerDimensions(item.banner!!)
            }
        }
    }

    private fun updateBannerDimensions(banner: POBBannerView) {
        // With no creative size the layout params stay unchanged; otherwise a 320x50 creative
        // becomes 320x50 dp in pixels, centered in the frame.
        banner.creativeSize?.let {
            val width = POBUtils.convertDpToPixel(it.adWidth)
            val height = POBUtils.convertDpToPixel(it.adHeight)
            val layoutParams = FrameLayout.LayoutParams(width, height).apply {
                gravity = Gravity.CENTER
            }
            banner.layoutParams = layoutParams
        }
    }
}
