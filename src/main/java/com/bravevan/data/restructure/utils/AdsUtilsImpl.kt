/*
 * Alternates ad sizes between successive requests, with one pair of sizes for tablets and another
 * for phones.
 */
package com.bravevan.data.restructure.utils

class AdsUtilsImpl(private val deviceUtils: DeviceConfigurationUtils): AdsUtils {

  companion object {
    private const val AD_SIZE_PHONE_1 = "@x66"
    private const val AD_SIZE_TABLET_1 = "@x76"
    private const val AD_SIZE_PHONE_2 = "@x67"
    private const val AD_SIZE_TABLET_2 = "@x77"
  }

  /**
   * Any other last value, null included, restarts at the first size of the device's pair; for
   * example, on a phone AD_SIZE_PHONE_1 gives AD_SIZE_PHONE_2 and AD_SIZE_PHONE_2 gives
   * AD_SIZE_PHONE_1.
   */
  override fun getAdSize(lastAdSize: String?): String {
    return if (deviceUtils.isTabletDevice()) {
      if (lastAdSize == AD_SIZE_TABLET_1) AD_SIZE_TABLET_2 else AD_SIZE_TABLET_1
    } else {
      if (lastAdSize.isNullOrEmpty() || lastAdSize != AD_SIZE_PHONE_1) AD_SIZE_PHONE_1 else AD_SIZE_PHONE_2
    }
  }
}
