// Stand-in for RevenueCat 4's Offerings (com.revenuecat.purchases:purchases, not served by Maven Central).
package com.revenuecat.purchases

/** The offerings of the app; current is the one to show. */
class Offerings(val current: Offering?, val all: Map<String, Offering>)
