// Stand-in for RevenueCat 4's PurchaserInfo (com.revenuecat.purchases:purchases, not served by Maven Central).
package com.revenuecat.purchases

/** What RevenueCat knows of the user's purchases: the product ids of the active subscriptions. */
class PurchaserInfo(val activeSubscriptions: Set<String>)
