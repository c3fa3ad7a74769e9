/*
 * Creates PubMaticAd banners from a stored context and can resize any POBBannerView to its
 * creative size. getBanner starts each banner's load before returning it.
 */
package com.bravevan.data.restructure.ads.pubmitc

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import com.bravevan.data.restructure.analytics.PageType
import com.bravevan.data.restructure.utils.Urls
import com.google.android.gms.ads.AdSize
import com.pubmatic.sdk.common.utility.POBUtils
import com.pubmatic.sdk.openwrap.banner.POBBannerView

class PubMaticAd2(val urls: Urls,val context: Context) {
    fun getBanner(pageType: PageType,adSize: AdSize,
        sectionId: String? = null,
        articleTags: String? = null
    ):POBBannerView{
        // Each call builds a new view, so the caller must place every returned banner. sectionId
        // and articleTags default to null.
        val ad = PubMaticAd(context)
        ad.loadPubMaticAd(adSize, sectionId,pageType,articleTags)
        return ad
    }
    /**
     * Same as PubMaticAd.updateBannerDimensions: the banner gets centred FrameLayout params
     * converted from dp to pixels, or keeps its layout if it has no creative size.
     */
    fun updateBannerDimensions(banner: POBBannerView) {
        val pubBannerCreativeSize = banner.creativeSize
        if (pubBannerCreativeSize != null) {
            val currentWidthDip = pubBannerCreativeSize.getAdWidth()
            val currentHeightDip = pubBannerCreativeSize.getAdHeight()
            val currentWidthInPx: Int = POBUtils.convertDpToPixel(currentWidthDip)
            val currentHeightInPx: Int = POBUtils.convertDpToPixel(currentHeightDip)
            val bannerLayoutParams = FrameLayout.LayoutParams(currentWidthInPx, currentHeightInPx)
            bannerLayoutParams.gravity = Gravity.CENTER
            banner.layoutParams = bannerLayoutParams
        }
    }
}
