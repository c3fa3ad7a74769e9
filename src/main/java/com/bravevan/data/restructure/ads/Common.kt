/*
 * Fills a Google Ad Manager request builder with custom targeting built from the device type, ad
 * size, page type and optional article tags. requestEventConfig gets a request object from Urls,
 * trims its app name at the first dot, picks a slot from size and page, maps the size to an atf or
 * btf label, and writes every key into the caller's builder. The device type is read once at
 * construction and reused for every request.
 */
package com.bravevan.data.restructure.ads

import android.content.Context
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.TextUtils
import com.bravevan.data.restructure.ads.google.AdPositionData
import com.bravevan.data.restructure.analytics.PageType
import com.bravevan.data.restructure.utils.DeviceConfigurationUtils
import com.bravevan.data.restructure.utils.Screens
import com.bravevan.data.restructure.utils.Urls
import com.bravevan.data.restructure.utils.toInt
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest

class Common(
    val context: Context,
    deviceConfigurationUtils: DeviceConfigurationUtils,
    private val urls: Urls
) {

    /**
     * Read only at construction, so every getRequest call composes its URL with this same value.
     */
    private val deviceType: String = deviceConfigurationUtils.deviceType()

    /**
     * Returns the text before the first dot, or the whole name if there is no dot, and an empty
     * string for empty input; for example "news.app" gives "news".
     */
    fun getDotExtension(appName: String): String {
        var extension = ""

        if (!TextUtils.isEmpty(appName)) {
            extension = appName
            if (appName.contains(".")) {
                val firstDotIndex = appName.indexOf(".")
                extension = appName.substring(0, firstDotIndex)
            }
        }
        return extension
    }


    /**
     * An unset preference is read as false before toInt converts it for the "rdp" key.
     */
    fun getCCPA(): Bundle {
        val sp = PreferenceManager.getDefaultSharedPreferences(context)
        val rdp = sp.getBoolean(
            "ads_user_information",
            false
        ).toInt()
        return Bundle().apply { putInt("rdp", rdp) }
    }


    //regular adi request
    fun getRequest(): Urls.AdiPublisherAdViewRequest {
        return urls.composeRegularAdvertWithSizeUrl(deviceType)
    }

    /**
     * BANNER always gets the top rail slot. Any other size gets the in-content slot on article
     * pages and the in-feed slot elsewhere, matched by pageName.
     */
    private fun getAdPositionData(adSize: AdSize, pageType: PageType): AdPositionData {
        return if (adSize == AdSize.BANNER) {
            AdPositionData.TOP_RAIL_BELOW
        } else {
            if (pageType.pageName == PageType.APP_ARTICLE.pageName) {
                AdPositionData.ARTICLE_IN_CONTENT_CENTER
            } else {
                AdPositionData.IN_FEED_CENTER
            }
        }
    }

    private fun getAdSizeForPublisherAdView(adSize: AdSize): String {

        return when (getAdSize(adSize)) {
            "@x65", "@x68", "@x69", "@x75", "@x78", "@x79" -> "atf"
            "@x66", "@x67", "@x76", "@x77" -> "btf"
            else -> "atf"
        }
    }

    private fun getAdSize(adSize: AdSize): String {
        return if (Screens.isTablet()) {
            when (adSize) {
                AdSize.BANNER -> {
                    "@x66"
                }
                AdSize.MEDIUM_RECTANGLE -> {
                    //btf mrec
                    "@x76"
                }
                else -> {
                    //btf mrec
                    "@x76"
                }
            }
        } else {
            when (adSize) {
                AdSize.BANNER -> {
                    //atf
                    "@x65"
                }
                AdSize.MEDIUM_RECTANGLE -> {
                    //btf mrec
                    "@x76"
                }
                else -> {
                    //btf mrec
                    "@x76"
                }
            }
        }
    }


    /**
     * Mutates the given builder in place and returns nothing, so the caller builds the request
     * afterwards. With app name "news.app" and adsMiddle "home", rg_product becomes
     * "android-news-home".
     */
    fun requestEventConfig(
        adSize: AdSize,
        pageType: PageType,
        articleTags: String?,
        requestBuilder: AdManagerAdRequest.Builder
    ) {

        val adiPublisherAdViewRequest = getRequest()
        val dotExtension = getDotExtension(adiPublisherAdViewRequest.appName)
        val adPositionData = getAdPositionData(adSize, pageType)
        val ad_size = getAdSizeForPublisherAdView(adSize)

        //The event configuration
        requestBuilder.addCustomTargeting("rg_platform", "app")
        requestBuilder.addCustomTargeting(
            "rg_adslot", adPositionData.positionName
        )
        requestBuilder.addCustomTargeting(
            "rg_atf", adPositionData.atfFlag.toString()
        )
        requestBuilder.addCustomTargeting(
            "rg_product",
            "android" + "-" + dotExtension + "-" + pageType.adsMiddle
        )

        requestBuilder.addCustomTargeting(
            "rg_pr-pl", "android-" + dotExtension + "-" + pageType.adsMiddle + "|app"
        )

        // Joined with no separator, so market value "us" and label "atf" give "usatf_app".
        requestBuilder.addCustomTargeting("rg_a9", adiPublisherAdViewRequest.marketAbbreviationValue + ad_size + "_app")
        requestBuilder.addCustomTargeting("rg_pagetype", pageType.pageName)
        requestBuilder.addCustomTargeting("rg_pr-pl-as", dotExtension + "|app|" + adPositionData.positionName)

        requestBuilder.addCustomTargeting("rg_geo", "disabled")
        requestBuilder.addCustomTargeting("rg_os", "android")
        requestBuilder.addCustomTargeting("rg_app-version", "4.1.4")

        // The key is skipped only for null, so an empty string is still sent.
        articleTags?.let {
            requestBuilder.addCustomTargeting("tag", it)
        }


    }


}
