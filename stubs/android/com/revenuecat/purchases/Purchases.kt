// Stand-in for RevenueCat 4's Purchases (com.revenuecat.purchases:purchases, not served by Maven Central).
// There is no store and no RevenueCat server: a purchase fails as unpaid, unless a test set testPurchase.
package com.revenuecat.purchases

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.Purchase
import com.revenuecat.purchases.interfaces.MakePurchaseListener
import com.revenuecat.purchases.interfaces.ReceiveOfferingsListener
import com.revenuecat.purchases.interfaces.ReceivePurchaserInfoListener

class Purchases private constructor() {

    /** Set only by a test's own call: the purchase that purchasePackage then completes with. */
    @Volatile
    var testPurchase: Pair<Purchase, PurchaserInfo>? = null

    /** Set only by a test's own call: the offerings a store would list. */
    @Volatile
    var testOfferings: Offerings? = null

    /** What this device has bought here: nothing until a purchase completes. */
    @Volatile
    private var purchaserInfo = PurchaserInfo(emptySet())

    /** Answers on the main thread: testOfferings, else a store error. */
    fun getOfferings(listener: ReceiveOfferingsListener) {
        val offerings = testOfferings
        Handler(Looper.getMainLooper()).post {
            if (offerings != null) listener.onReceived(offerings)
            else listener.onError(PurchasesError(PurchasesErrorCode.StoreProblemError, "no store on this device"))
        }
    }

    fun getPurchaserInfo(listener: ReceivePurchaserInfoListener) {
        val info = purchaserInfo
        Handler(Looper.getMainLooper()).post { listener.onReceived(info) }
    }

    /** Restores what was bought here (nothing, unless a test's purchase completed). */
    fun restorePurchases(listener: ReceivePurchaserInfoListener) = getPurchaserInfo(listener)

    /** Answers on the main thread, as the SDK does: completed with testPurchase, else a store error. */
    fun purchasePackage(activity: Activity, packageToPurchase: Package, listener: MakePurchaseListener) {
        val purchase = testPurchase
        Handler(Looper.getMainLooper()).post {
            if (purchase != null) {
                purchaserInfo = purchase.second
                listener.onCompleted(purchase.first, purchase.second)
            } else {
                listener.onError(
                    PurchasesError(
                        PurchasesErrorCode.StoreProblemError,
                        "no store on this device: ${packageToPurchase.product.sku} was not bought"
                    ),
                    false
                )
            }
        }
    }

    companion object {
        @JvmStatic
        val sharedInstance: Purchases by lazy { Purchases() }
    }
}
