/*
 * Builds the strings used by the ad layer: an HTML advert made from a raw template, OAS URL parts,
 * a random number string, device tags, and position codes. Device type comes from the caller when
 * given, otherwise from the device configuration, otherwise it is mobile.
 */
package com.bravevan.data.restructure.ads.google

import android.content.Context
import com.bravevan.data.R
import com.bravevan.data.restructure.utils.DeviceConfigurationUtils
import com.bravevan.data.restructure.utils.ResourceUtils

class AdvertUtilsImpl (
    private val context: Context,
    private val resourceUtils: ResourceUtils,
    private val deviceConfigurationUtils: DeviceConfigurationUtils,
) : AdvertUtils {

    companion object {
        private const val ANDROID_URL_TAG = "android"
        private const val V2_URL = "V2"
        const val ADVERT_FIXED = "fixed"
        private const val ADVERT_TAG = "#ADVERT_CONTENT"
        private const val SMART_PHONE = "mobile"
        const val ADVERT_STRING_FORMAT = "%s/%s"
        const val ADVERT_INLINE = "inline"
    }

    override fun createTemplateAdvertString(adContent: String): String {
        val advertTemplate = resourceUtils.loadRawResource(R.raw.advert_regular_template)
        return injectAndroidContentToTemplate(advertTemplate, adContent)
    }

    override fun createOAS(affiliate: String): String {
        // Plain concatenation of prefix, affiliate and suffix; an empty affiliate yields just the
        // prefix followed by the suffix.
        return context.getString(R.string.oas_url_prefix) + affiliate + context.getString(R.string.oas_url_suffix)
    }

    override fun createOASSitePage(
        deviceType: String,
        omnitureAppName: String,
        affiliate: String,
    ): String {
        // Example: with an empty deviceType and no configured type, app name News and affiliate
        // abc, the result is androidmobile.NewsV2.abc/.
        return ANDROID_URL_TAG + getDeviceType(deviceType) + "." +
                omnitureAppName + V2_URL + "." + affiliate + "/"
    }

    /**
     * An empty argument defers to the configured device type, and a null or empty configured type
     * becomes mobile.
     */
    private fun getDeviceType(deviceType: String): String {
        return if (deviceType.isNotEmpty()) {
            deviceType
        } else {
            val configuredDeviceType = deviceConfigurationUtils.deviceType()
            if (configuredDeviceType.isNullOrEmpty()) {
                SMART_PHONE
            } else {
                configuredDeviceType
            }
        }
    }

    override fun createOASRN(): String {
        val randomNumber: String = Math.random().toString()
        // Drops the leading 0. and keeps the next nine characters, so 0.123456789012 gives
        // 123456789.
        return randomNumber.substring(2, 11)
    }

    override fun createDeviceTag(deviceType: String): String {
        return getDeviceType(deviceType)
    }

    override fun isAdFixed(): Boolean {
        return ADVERT_INLINE.lowercase() == ADVERT_FIXED
    }

    private fun injectAndroidContentToTemplate(advertTemplate: String, adContent: String): String {
        // Replaces every occurrence of the marker, and the match is case-sensitive.
        return advertTemplate.replace(ADVERT_TAG, adContent, false)
    }

    override fun getAdvertStringFormat(): String = ADVERT_STRING_FORMAT
    /**
     * In AdViewContainer's mapping, the smartphone code gives BANNER and the other code gives
     * LEADERBOARD; the splash codes below map the same way.
     */
    override fun getAdPosition(isSmartPhone: Boolean): String =
        if (isSmartPhone) "@x65" else "@x75"
    override fun getSplashPosition(isSmartPhone: Boolean): String =
        if (isSmartPhone) "@x68" else "@x78"

}
