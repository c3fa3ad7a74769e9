// Stand-in for RevenueCat 4's Package and PackageType (com.revenuecat.purchases:purchases, not served by
// Maven Central). The product is Play Billing's SkuDetails.
package com.revenuecat.purchases

import com.android.billingclient.api.SkuDetails

enum class PackageType { CUSTOM, MONTHLY, ANNUAL }

class Package(
    val identifier: String,
    val packageType: PackageType,
    val product: SkuDetails,
    val offering: String
)
