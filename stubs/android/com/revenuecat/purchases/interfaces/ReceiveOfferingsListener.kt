// Stand-in for RevenueCat 4's ReceiveOfferingsListener (com.revenuecat.purchases:purchases, not served by Maven
// Central).
package com.revenuecat.purchases.interfaces

import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.PurchasesError

interface ReceiveOfferingsListener {
    fun onReceived(offerings: Offerings)

    fun onError(error: PurchasesError)
}
