/*
 * Assembles ad request paths, ad-server URLs, analytics URLs, PubMatic info and a Nativo URL from
 * fixed app and affiliate values held on the instance. Device tags, OAS fragments and ad positions
 * come from AdvertUtils and are concatenated in call order. Text is normalized either through
 * InputSanitizer or through replaceAndEncode. Each builder only composes strings and no mutable
 * state is shared, so the methods can be called in any order.
 */
package com.bravevan.myapplication.utils

import android.content.Context
import android.net.Uri
import com.bravevan.data.restructure.ads.google.AdvertUtils
import com.bravevan.data.restructure.ads.pubmitc.PubMaticInfo
import com.bravevan.data.restructure.utils.Urls

class UrlsImpl(
    val context: Context,
    private val advertUtils: AdvertUtils,
    private val inputSanitizer: InputSanitizer
) : Urls {
    companion object {
        private const val PUB_ID = "YOUR_PUBMATIC_PUB_ID"
        private const val ANDROID_PLATFORM_NAME = "android"
        private const val ANDROID_APP = "androidapp"
        private const val HTTP_PREFIX = "http://"
        private const val UNDERSCORE = "_"
        private const val NULL_STRING = "/null"
        private const val SPLASH = "Splash/"
        private const val PATH_SLASH = "/"
        private const val DOT = "."
        private const val V2_DOT = "V2."
        private const val V5_DOT = "V5."
        private const val MARKET_PREFIX = "advance"
    }

    /**
     * These fixed values feed every builder below.
     */
    val affiliate = "news.example"
    private val omnitureAppName = "teamapp.rskf"
    private val appName = "teamapp.rskf"
    private val marketAbbreviation = "nj"
    private val affiliateAbbreviation = "nj"
    private val adNetworkId = "YOUR_AD_NETWORK_ID"

    /**
     * With the current values, adUnit is "advance_nj_" and adUnitDevice is
     * "/YOUR_AD_NETWORK_ID/nj/android<tag>.teamapp.rskfV2.news.example/", where <tag> comes from
     * createDeviceTag(deviceType). The sanitizer leaves these particular values unchanged, and the
     * request carries the raw appName.
     */
    override fun composeRegularAdvertWithSizeUrl(deviceType: String?): Urls.AdiPublisherAdViewRequest {
        val sanitizedAffiliateAbbreviation = sanitizeInput(affiliateAbbreviation)
        val createdDeviceTag = advertUtils.createDeviceTag(deviceType)
        val sanitizedAppName = sanitizeInput(appName)
        val sanitizedAffiliate = sanitizeInput(affiliate)
        val adUnit = buildString {
            append(MARKET_PREFIX)
            append(UNDERSCORE)
            append(marketAbbreviation)
            append(UNDERSCORE)
        }
        val adUnitDevice = buildString {
            append("/")
            append(adNetworkId)
            append("/")
            append(sanitizedAffiliateAbbreviation)
            append("/")
            append(ANDROID_PLATFORM_NAME)
            append(createdDeviceTag)
            append(".")
            append(sanitizedAppName)
            append(V2_DOT)
            append(sanitizedAffiliate)
            append("/")
        }

        return Urls.AdiPublisherAdViewRequest(adNetworkId, adUnitDevice, appName, adUnit)
    }

    override fun composeRegularAdvertWithPositionUrl(
        isSmartPhone: Boolean,
        deviceType: String?,
        currentSection: String,
        crowdControlUrl: String?
    ) = buildString {
        // Pieces are appended in this order: OAS prefix, site page, affiliate/section/createOASRN
        // path, ad position, and then crowdControlUrl.
        advertUtils.run {
            append(createOAS(affiliate))
            append(createOASSitePage(deviceType, omnitureAppName, affiliate))
            // A section such as "High School" becomes "High_School" in the path.
            append("$affiliate$PATH_SLASH${replaceAndEncode(currentSection)}$PATH_SLASH${createOASRN()}")
            append(getAdPosition(isSmartPhone))
        }
        append(crowdControlUrl)
    }

    private fun sanitizeInput(input: String): String = inputSanitizer.sanitizeInput(input)

    override fun composeSplashAdUrl(isSmartPhone: Boolean, deviceType: String?) =
        buildString {
            // This uses the same prefix as the position URL, but the fixed "Splash/" segment
            // replaces the affiliate and section path, and the splash position is used instead.
            advertUtils.run {
                append(createOAS(affiliate))
                append(createOASSitePage(deviceType, omnitureAppName, affiliate))
                append(SPLASH)
                append(createOASRN())
                append(getSplashPosition(isSmartPhone))
            }
        }

    /**
     * Spaces become underscores before encoding, and "/" is kept unencoded, so "News/Local Crime"
     * gives "News/Local_Crime".
     */
    private fun replaceAndEncode(string: String) =
        Uri.encode(string.replace(" ", UNDERSCORE), PATH_SLASH)

    override fun composeAnalyticsBaseUrl(deviceType: String) =
        "$HTTP_PREFIX$omnitureAppName$DOT$deviceType$DOT$affiliate"

    override fun composeAnalyticsArticleUrl(deviceType: String, articleUrl: String?) =
        "${
            composeAnalyticsBaseUrl(deviceType)
        }${
            if (articleUrl != null)
                Uri.parse(articleUrl).path
            else
                NULL_STRING
        }".lowercase()

    /**
     * The non-article name is joined after a slash and lowercased along with the base URL.
     */
    override fun composeAnalyticsNonArticleUrl(deviceType: String, nonArticleUrl: String) =
        ("${composeAnalyticsBaseUrl(deviceType)}$PATH_SLASH$nonArticleUrl").lowercase()

    override fun composeAffiliateType() = "https://geo.$affiliate"

    /**
     * sectionId is appended with no separator right after the affiliate, and a null sectionId adds
     * nothing. For size "300x250", keywords is "NJ_com.nj.rutgers.android_300x250".
     */
    override fun preptePubMaticInfo(size: String?, sectionId: String?): PubMaticInfo {
        val baseUrl = buildString {
            append("/$adNetworkId")
            append("/$affiliateAbbreviation")
            append("/androidmobile.${appName}${V2_DOT}${affiliate}${sectionId.orEmpty()}")
        }
        val keywords =
            "${affiliateAbbreviation.uppercase()}${UNDERSCORE}com.nj.rutgers.android${UNDERSCORE}$size"
        return PubMaticInfo(
            baseUrl,
            3056,
            keywords,
            PUB_ID
        )
    }

    override fun getNativoUrl(sectionId: String):String {
        return "$HTTP_PREFIX$ANDROID_APP$DOT${appName}${V5_DOT}${affiliate}$PATH_SLASH$affiliateAbbreviation$PATH_SLASH$sectionId$PATH_SLASH"
    }
}
