/*
 * Hosts one Google Mobile Ads AdView inside a RelativeLayout and tracks how long a loaded ad stays
 * on screen. A caller passes a size code and position data to requestCustomAdWithoutCaching. That
 * method maps the code to an AdSize and a position value, destroys any previous ad view, and then
 * builds a new AdView whose targeting comes from createPublisherAdViewRequest. Layout, attach,
 * visibility and debounced scroll events all lead to onPositionUpdated. It refreshes
 * AdPositionTracker and tells AdScreenTimeTracker whether the ad counts as on screen.
 */
package com.bravevan.data.restructure.ads.google

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bravevan.data.R
import com.bravevan.data.restructure.ads.Common
import com.bravevan.data.restructure.utils.ScreenUtils
import com.bravevan.data.restructure.utils.Urls
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import java.lang.ref.WeakReference
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * JvmOverloads generates the (Context), (Context, AttributeSet) and (Context, AttributeSet, Int)
 * constructors, so the view can be created in code or inflated from XML. The context must be an
 * Activity, because screen bounds are read from its window.
 */
class AdViewContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    RelativeLayout(context, attrs, defStyle), AdiAdView, KoinComponent {

    companion object {
        val TAG: String = "AdViewContainer"
        /**
         * These two values are what getAdSizeForPublisherAdView stores in addPositionValue for the
         * market targeting string.
         */
        const val PUBLISHER_AD_VIEW_MARKET_ABBREVIATION_POSITION_ATF_VALUE = "atf"
        const val PUBLISHER_AD_VIEW_MARKET_ABBREVIATION_POSITION_BTF_VALUE = "btf"
        /**
         * Used as a custom targeting key; its value is the market abbreviation plus
         * addPositionValue plus _app.
         */
        const val PUBLISHER_AD_VIEW_MARKET_ABBREVIATION_VALUE = "rg_a9"
        const val PUBLISHER_AD_VIEW_MARKET_SUFFIX = "_app"
        const val PUBLISHER_AD_VIEW_RG_PLATFORM_VALUE = "app"
        /**
         * The first %s takes the dot extension, and the second takes the position name, which is
         * followed by a literal s.
         */
        const val PUBLISHER_AD_VIEW_RG_PRODUCT_STRING_FORMAT = "%s|app|%ss"
        const val PUBLISHER_AD_VIEW_RG_PRODUCT_VALUE_KEY = "rg_pr-pl"
        const val PUBLISHER_AD_VIEW_RG_AD_SLOT = "rg_adslot"
        const val PUBLISHER_AD_VIEW_RG_PLATFORM_KEY = "rg_platform"
        const val PUBLISHER_AD_VIEW_RG_ATF = "rg_atf"
        const val PUBLISHER_AD_VIEW_RG_PRODUCT_KEY = "rg_product"
    }

    /**
     * Holds the container only through a WeakReference, so a registered listener or a pending
     * callback does not keep the view reachable; its runs are posted to the main looper.
     */
    private class OnGlobalScrollChangedListener(adViewContainer: AdViewContainer) :
        ViewTreeObserver.OnScrollChangedListener {

        private val mraidViewWeakReference: WeakReference<AdViewContainer> = WeakReference(
            adViewContainer
        )
        private val handler: Handler = Handler(Looper.getMainLooper())
        /**
         * If the container has been collected by the time the delay ends, the run does nothing.
         */
        private val updatePositionRunnable = Runnable {
            val mraidView = mraidViewWeakReference.get()
            if (mraidView != null) {
                mraidView.onPositionUpdated()
            }
        }

        // Debounces scroll events so the position is only recomputed once scrolling settles.
        override fun onScrollChanged() {
            // Cancelling the pending run first means a burst of scroll events yields a single
            // update, 200 ms after the last event.
            handler.removeCallbacks(updatePositionRunnable)
            handler.postDelayed(updatePositionRunnable, TRIGGER_LISTENER_DELAY.toLong())
        }

        companion object {
            private const val TRIGGER_LISTENER_DELAY = 200
        }
    }

    private val common: Common by inject()
    /**
     * Set as a side effect of getAdSizeForPublisherAdView and read by
     * createPublisherAdViewRequest, so the size lookup must run before the request is built.
     */
    private var addPositionValue: String? = null
    private var lastAdSize: String? = null
    private var publisherAdView: AdView? = null
    private val adScreenTimeTracker = AdScreenTimeTracker()
    private var globalScrollChangedListener: OnGlobalScrollChangedListener? = null
    /**
     * Created in initView with no view, and later given each new AdView. It is accessed with !!,
     * which relies on init having run first.
     */
    private var adPositionTracker: AdPositionTracker? = null
    /**
     * Reset for each new AdView and set true only in its onAdLoaded, so no screen time is counted
     * before an ad has loaded.
     */
    private var isAdLoaded = false
    private var adPlaceHolder: ImageView? = null
    private val screenUtils: ScreenUtils by inject()

    init {
        initView()
    }

    private fun initView() {
        adPositionTracker = AdPositionTracker(null, screenBounds)
        globalScrollChangedListener = OnGlobalScrollChangedListener(this)
        viewTreeObserver.addOnScrollChangedListener(globalScrollChangedListener)
    }

    /**
     * Recomputed from the Activity's window on each access; the cast fails for any context that is
     * not an Activity.
     */
    private val screenBounds: Rect
        get() = screenUtils.getScreenBounds((context as Activity).window)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing first avoids a duplicate registration, because initView already added the
        // listener during construction.
        viewTreeObserver.removeOnScrollChangedListener(globalScrollChangedListener)
        viewTreeObserver.addOnScrollChangedListener(globalScrollChangedListener)
        // Refreshes the position right away, so time tracking reflects the attached state without
        // waiting for a scroll.
        onPositionUpdated()
    }

    override fun onDetachedFromWindow() {
        // Stops scroll callbacks while detached; onAttachedToWindow adds the listener back.
        viewTreeObserver.removeOnScrollChangedListener(globalScrollChangedListener)
        super.onDetachedFromWindow()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // A layout pass can move the ad, so the tracker's position is recomputed after every pass.
        onPositionUpdated()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        onPositionUpdated()
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        onPositionUpdated()
    }

    /**
     * No ad view is reused. Each call stores the size code, fetches fresh request data from
     * Common, destroys the current AdView and starts a new load.
     */
    fun requestCustomAdWithoutCaching(adPositionData: AdPositionData, adSize: String) {
        lastAdSize = adSize
        val publisherAdViewRequest: Urls.AdiPublisherAdViewRequest =
            common.getRequest()
        addPublisherViewWithoutCaching(
            getAdSizeForPublisherAdView(adSize), adPositionData, publisherAdViewRequest
        )
    }

    /**
     * Only the MEDIUM_RECTANGLE codes set btf. Every other code sets atf, and any unrecognised
     * code, including an empty string, falls back to BANNER.
     */
    private fun getAdSizeForPublisherAdView(adSizeAsString: String): AdSize {
        return when (adSizeAsString) {
            "@x69" -> {
                addPositionValue =
                    PUBLISHER_AD_VIEW_MARKET_ABBREVIATION_POSITION_ATF_VALUE
                AdSize.FULL_BANNER
            }

            "@x75" -> {
                addPositionValue =
                    PUBLISHER_AD_VIEW_MARKET_ABBREVIATION_POSITION_ATF_VALUE
                AdSize.LEADERBOARD
            }

            "@x78" -> {
                addPositionValue =
                    PUBLISHER_AD_VIEW_MARKET_ABBREVIATION_POSITION_ATF_VALUE
                AdSize.LEADERBOARD
            }

            "@x79" -> {
                addPositionValue =
                    PUBLISHER_AD_VIEW_MARKET_ABBREVIATION_POSITION_ATF_VALUE
                AdSize.FULL_BANNER
            }

            "@x66", "@x67" -> {
                addPositionValue =
                    PUBLISHER_AD_VIEW_MARKET_ABBREVIATION_POSITION_BTF_VALUE
                AdSize.MEDIUM_RECTANGLE
            }

            "@x76", "@x77" -> {
                addPositionValue =
                    PUBLISHER_AD_VIEW_MARKET_ABBREVIATION_POSITION_BTF_VALUE
                AdSize.MEDIUM_RECTANGLE
            }

            "@x65" -> {
                addPositionValue =
                    PUBLISHER_AD_VIEW_MARKET_ABBREVIATION_POSITION_ATF_VALUE
                AdSize.BANNER
            }

            "@x68" -> {
                addPositionValue =
                    PUBLISHER_AD_VIEW_MARKET_ABBREVIATION_POSITION_ATF_VALUE
                AdSize.BANNER
            }

            else -> {
                addPositionValue =
                    PUBLISHER_AD_VIEW_MARKET_ABBREVIATION_POSITION_ATF_VALUE
                AdSize.BANNER
            }
        }
    }


    /**
     * The child view is removed, the old ad view is destroyed and the reference dropped.
     */
    private fun destroyPreviousPublisherAdView() {
        // Does nothing when there is no current ad. Clearing the field means a second call cannot
        // destroy the same view again.
        publisherAdView?.let {
            removeView(publisherAdView)
            it.destroy()
            publisherAdView = null
        }
    }

    /**
     * Overwrites publisherAdView without removing the old child, so callers run
     * destroyPreviousPublisherAdView first.
     */
    private fun addPublisherView(
        adSize: AdSize,
        adPositionData: AdPositionData,
        publisherAdViewRequest: Urls.AdiPublisherAdViewRequest
    ) {
        // Cleared before the new load, so screen time is reported as off screen until this ad
        // fires onAdLoaded.
        isAdLoaded = false
        publisherAdView = AdView(context)

        publisherAdView?.let { ad ->
            ad.setAdSize(adSize)
            ad.adUnitId = publisherAdViewRequest.getContentUrl()
            ad.loadAd(createPublisherAdViewRequest(adPositionData, publisherAdViewRequest))
            ad.layoutParams = generateLayoutParams()
            ad.contentDescription =
                resources.getString(R.string.ad_view_container_content_description)

            // On load, the listener hides the placeholder if one was found, marks the ad as
            // loaded, and recomputes the position, so counting can start at once when the ad is
            // already in view.
            ad.setAdListener(object : AdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()

                    adPlaceHolder?.visibility =
                        INVISIBLE

                    isAdLoaded = true
                    onPositionUpdated()
                }
            })

            ad.contentDescription =
                resources.getString(R.string.river_ad_item_content_description)
            // The tracker is given the AdView itself, so its position checks use the ad's bounds
            // rather than the container's.
            adPositionTracker!!.setView(ad)
            addView(ad)
            // Searches this layout and its children after the ad is added; as? leaves the field
            // null when no view has that ID or it is not an ImageView.
            adPlaceHolder = findViewById<View>(R.id.ad_place_holder) as? ImageView
        }
    }

    /**
     * Builds Ad Manager custom targeting from the position data and the request data, and attaches
     * Common's CCPA bundle as AdMob network extras. For example, with market abbreviation m and a
     * btf size, the rg_a9 key gets mbtf_app.
     */
    private fun createPublisherAdViewRequest(
        adPositionData: AdPositionData, publisherAdViewRequest: Urls.AdiPublisherAdViewRequest
    ): AdRequest {
        val dotExtension: String? = common.getDotExtension(publisherAdViewRequest.getAppName())
        // With dot extension ext and position name top, this gives ext|app|tops. A null extension
        // is formatted as the text null.
        val rgProduct: String = String.format(
            PUBLISHER_AD_VIEW_RG_PRODUCT_STRING_FORMAT,
            dotExtension,
            adPositionData.positionName,
        )
        return AdManagerAdRequest.Builder()
            .setPublisherProvidedId(publisherAdViewRequest.getPublisherProvidedId())
            .addCustomTargeting(PUBLISHER_AD_VIEW_RG_PLATFORM_KEY, PUBLISHER_AD_VIEW_RG_PLATFORM_VALUE)
            .addCustomTargeting(
                PUBLISHER_AD_VIEW_RG_AD_SLOT,
                adPositionData.positionName
            )
            .addCustomTargeting(PUBLISHER_AD_VIEW_RG_ATF, adPositionData.atfFlag.toString())
            .addCustomTargeting(PUBLISHER_AD_VIEW_RG_PRODUCT_KEY, dotExtension)
            .addCustomTargeting(PUBLISHER_AD_VIEW_RG_PRODUCT_VALUE_KEY, rgProduct)
            .addCustomTargeting(
                PUBLISHER_AD_VIEW_MARKET_ABBREVIATION_VALUE,
                publisherAdViewRequest.getMarketAbbreviationValue() + addPositionValue + PUBLISHER_AD_VIEW_MARKET_SUFFIX
            )
            .setContentUrl(publisherAdViewRequest.getContentUrl())
            .addNetworkExtrasBundle(AdMobAdapter::class.java, common.getCCPA())
            .build()
    }

    private fun addPublisherViewWithoutCaching(
        adSize: AdSize,
        adPositionData: AdPositionData,
        publisherAdViewRequest: Urls.AdiPublisherAdViewRequest
    ) {
        // Destroying before adding keeps at most one AdView child and releases the old one before
        // the new load starts.
        destroyPreviousPublisherAdView()
        addPublisherView(adSize, adPositionData, publisherAdViewRequest)
    }

    /**
     * Fills the container and centres the ad, so smaller ad sizes sit in the middle.
     */
    private fun generateLayoutParams(): LayoutParams {
        val relativeLayoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        relativeLayoutParams.addRule(CENTER_IN_PARENT)
        return relativeLayoutParams
    }

    override fun render(url: String, processedHtml: String) {

    }

    /**
     * Fills the tracker's screen bounds if they are still empty, then refreshes its position. Time
     * counts as on screen only when this view is VISIBLE, the tracker reports the ad inside the
     * screen bounds, and the ad has loaded. Any failed check reports off screen with the same
     * timestamp.
     */
    private fun onPositionUpdated() {
        if (adPositionTracker!!.isScreenBoundEmpty()) {
            adPositionTracker!!.setScreenBounds(screenBounds)
        }

        adPositionTracker!!.updatePosition()

        if (isVisible() && adPositionTracker!!.isViewInsideScreenBounds() && isAdLoaded) {
            adScreenTimeTracker.trackTime(System.currentTimeMillis(), true)
        } else {
            adScreenTimeTracker.trackTime(System.currentTimeMillis(), false)
        }
    }

    /**
     * Checks only this view's own visibility flag, not whether its parents are shown.
     */
    private fun isVisible(): Boolean {
        return this.visibility == VISIBLE
    }
}
