// Stand-in for RevenueCat 4's ReceivePurchaserInfoListener (com.revenuecat.purchases:purchases, not served by
// Maven Central).
package com.revenuecat.purchases.interfaces

import com.revenuecat.purchases.PurchaserInfo
import com.revenuecat.purchases.PurchasesError

interface ReceivePurchaserInfoListener {
    fun onReceived(purchaserInfo: PurchaserInfo)

    fun onError(error: PurchasesError)
}
