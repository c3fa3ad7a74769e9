// Stand-in for RevenueCat 4's Offering (com.revenuecat.purchases:purchases, not served by Maven Central).
package com.revenuecat.purchases

/** A set of packages offered together; monthly and annual are the packages of those types. */
class Offering(val identifier: String, val availablePackages: List<Package>) {
    val monthly: Package? get() = availablePackages.firstOrNull { it.packageType == PackageType.MONTHLY }
    val annual: Package? get() = availablePackages.firstOrNull { it.packageType == PackageType.ANNUAL }
}
