// Stand-in for RevenueCat 4's com.revenuecat.purchases.common.getPriceAmount (com.revenuecat.purchases:purchases,
// not served by Maven Central).
package com.revenuecat.purchases.common

import com.android.billingclient.api.SkuDetails

/** The price in currency units (Play gives it in micro-units). */
fun getPriceAmount(skuDetails: SkuDetails): Double = skuDetails.priceAmountMicros / 1_000_000.0
