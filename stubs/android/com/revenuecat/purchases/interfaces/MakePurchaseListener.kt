// Stand-in for RevenueCat 4's MakePurchaseListener (com.revenuecat.purchases:purchases, not served by Maven
// Central).
package com.revenuecat.purchases.interfaces

import com.android.billingclient.api.Purchase
import com.revenuecat.purchases.PurchaserInfo
import com.revenuecat.purchases.PurchasesError

interface MakePurchaseListener {
    fun onCompleted(purchase: Purchase, purchaserInfo: PurchaserInfo)

    fun onError(error: PurchasesError, userCancelled: Boolean)
}
