/*
 * A banner view that runs a PubMatic OpenWrap bid request and renders it through a DFP event
 * handler. loadPubMaticAd looks up the IDs for the ad size and section via Urls and lets Common
 * add targeting to each request the handler builds. It then initializes the view, attaches the ad
 * and bid listeners and only then calls loadAd. Each bid event is passed back to the view as
 * either proceed or error, and each received ad resizes the view to its creative.
 */
package com.bravevan.data.restructure.ads.pubmitc

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.widget.FrameLayout
import com.bravevan.data.restructure.ads.Common
import com.bravevan.data.restructure.analytics.PageType
import com.bravevan.data.restructure.utils.Urls
import com.google.android.gms.ads.AdSize
import com.pubmatic.sdk.common.POBError
import com.pubmatic.sdk.common.utility.POBUtils
import com.pubmatic.sdk.openwrap.banner.POBBannerView
import com.pubmatic.sdk.openwrap.core.POBBid
import com.pubmatic.sdk.openwrap.core.POBBidEvent
import com.pubmatic.sdk.openwrap.core.POBBidEventListener
import com.pubmatic.sdk.openwrap.eventhandler.dfp.DFPBannerEventHandler
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PubMaticAd @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : POBBannerView(context, attrs, defStyle), KoinComponent {

    /**
     * Both are resolved lazily from Koin on first use, so a Koin module must provide Urls and
     * Common before loadPubMaticAd runs.
     */
    private val urls: Urls by inject()
    private val common: Common by inject()

    // The client-side auction always lets the OpenWrap bid win.
    private val isOWAuctionWin= true

    fun loadPubMaticAd(adSize: AdSize, sectionId: String?, pageType: PageType,articleTags:String?) {
        // The size key is width x height, so a 320 by 50 AdSize gives "320x50"; a null sectionId
        // is passed through unchanged.
        val pubMaticInfo = urls.preptePubMaticInfo("${adSize.width}x${adSize.height}", sectionId)

        val eventHandler =
            DFPBannerEventHandler(context, pubMaticInfo.dfpAdUnitId, adSize)
        // Whenever the handler builds a request, Common adds targeting for size, page type and
        // article tags to the builder; the view and bid arguments are ignored.
        eventHandler.setConfigListener { adView, adRequestBuilder, pobBid ->
            common.requestEventConfig(adSize,pageType,articleTags,adRequestBuilder)
        }

        // init must come before loadAd so the view has the publisher, profile, OpenWrap ad unit
        // and the handler that renders the result.
        this.init(
            pubMaticInfo.pubId,
            pubMaticInfo.profileId,
            pubMaticInfo.openWrapAdUnitId,
            eventHandler
        )
        this.setListener(object : POBBannerViewListener() {
            override fun onAdReceived(ad_: POBBannerView) {
                super.onAdReceived(ad_)
                Log.d("OpenWrapSDK", "onAdReceived   ")
                // The view is resized only after an ad arrives, because that is when the creative
                // size becomes available.
                updateBannerDimensions(ad_)
            }

            override fun onAdFailed(
                p0: POBBannerView, errorObj: POBError
            ) {
                super.onAdFailed(p0, errorObj)
                Log.d("OpenWrapSDK", " onAdFailed error -> ${errorObj.errorMessage} ")
            }
        })
        // Every bid outcome is reported back to the view through proceedToLoadAd or
        // proceedOnError.
        this.setBidEventListener(object : POBBidEventListener {

            override fun onBidReceived(bidEvent: POBBidEvent, pobBid: POBBid) {
                auctionAndProceedWithBid(pobBid)
            }

            override fun onBidFailed(
                bidEvent: POBBidEvent,
                error: POBError
            ) {
                // A failed bid is reported back to the view as a client-side auction loss.
                proceedOnError(POBBidEvent.BidEventError.CLIENT_SIDE_AUCTION_LOSS)
            }
        })


        loadAd()

    }

    /**
     * Converts the creative's dp size to pixels and applies centred FrameLayout params, whose
     * gravity only takes effect inside a FrameLayout parent. A banner with no creative size keeps
     * its current layout.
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
    /**
     * An expired bid is reported as BID_EXPIRED. Otherwise the isOWAuctionWin flag decides between
     * loading with the bid and reporting an auction loss.
     */
    fun auctionAndProceedWithBid(bid: POBBid) {
        if (!bid.isExpired) {
            if (isOWAuctionWin) {
                proceedToLoadAd()
            } else {
                proceedOnError(POBBidEvent.BidEventError.CLIENT_SIDE_AUCTION_LOSS)
            }
        } else {
            proceedOnError(POBBidEvent.BidEventError.BID_EXPIRED)
        }
    }


}
