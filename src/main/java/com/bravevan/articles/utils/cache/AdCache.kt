/*
 * Caches one banner view per list position for the current page, loading from pubMaticAd2 only for
 * positions not yet filled; setPageId begins a new page by emptying the cache.
 */
package com.bravevan.articles.utils.cache

import com.bravevan.data.restructure.ads.pubmitc.PubMaticAd2
import com.bravevan.data.restructure.analytics.PageType
import com.google.android.gms.ads.AdSize
import com.pubmatic.sdk.openwrap.banner.POBBannerView

class AdCache(
    private val pubMaticAd2: PubMaticAd2
) {
    private val cachedAds =  mutableMapOf<Int, POBBannerView>()
    private var cachedId: String? = null

    fun setPageId(id : String){
        cachedId = id
        // This runs even when the id is unchanged, so every position reloads.
        cachedAds.clear()
    }

    fun getCacheOrLoadNew(
        position: Int,
        pageType: PageType,
        adSize: AdSize,
        sectionId: String? = null,
        articleTags: String? = null
    ): POBBannerView? {
        if(cachedAds[position] == null){
            cachedAds[position] = pubMaticAd2.getBanner(pageType, adSize, sectionId, articleTags)
        }
        return  cachedAds[position]
    }
}
