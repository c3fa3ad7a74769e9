/*
 * Wraps a Play Billing client that reports subscription purchases to the callback given at
 * construction and acknowledges completed purchases as updates arrive. queryPurchases connects
 * lazily through startServiceConnection, checks that subscriptions are supported, and only then
 * queries. isBillingServiceConnected is shared state: a successful setup sets it and a disconnect
 * clears it, so the next call can reconnect. destroy ends the connection when the owner is
 * finished.
 */
package com.bravevan.myapplication.app.billing

import android.app.Activity
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.revenuecat.purchases.PurchaserInfo

class BillingManager(
    activity: Activity,
    private val onEntitledPurchases: (List<Purchase>, PurchaserInfo?) -> Unit
) {

    private var isBillingServiceConnected = false
    /**
     * This reads billingClient, which is declared below, only when an update is delivered, and by
     * then construction has assigned it.
     */
    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    // The app has received updates about a user purchase.
                    // We need to make sure we've acknowledged their purchase.
                    purchases?.forEach {
                        // Pending purchases and purchases that are already acknowledged are
                        // skipped. Only completed ones that are still unacknowledged get an
                        // acknowledge request.
                        if (it.purchaseState == Purchase.PurchaseState.PURCHASED && !it.isAcknowledged) {
                            val params = AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(it.purchaseToken)
                            billingClient.acknowledgePurchase(params.build()) { billingResult ->
                                log("acknowledgePurchase(), billingResult=$billingResult")
                            }
                        }
                    }
                    log("onPurchasesUpdated(), $purchases")
                }

                BillingClient.BillingResponseCode.USER_CANCELED -> {
                    log("onPurchasesUpdated() - user cancelled the purchase flow - skipping")
                }

                else -> log("onPurchasesUpdated() got unknown resultCode: ${billingResult.responseCode}")
            }
        }

    /**
     * Pending purchases must be enabled on the builder before build. The listener above receives
     * every purchase update from this client.
     */
    private val billingClient: BillingClient = BillingClient.newBuilder(activity)
        .enablePendingPurchases()
        .setListener(purchasesUpdatedListener)
        .build()

    /**
     * The callback gets an empty list and null when subscriptions are unsupported or no
     * purchaserInfo is given. It is not called at all if setup fails, if the query errors, or if
     * the purchase list is null.
     */
    fun queryPurchases(purchaserInfo: PurchaserInfo? = null) {
        startServiceConnection {
            if (!isSubscriptionPurchaseSupported()) {
                onEntitledPurchases(emptyList(), null)
                return@startServiceConnection
            }
            if (purchaserInfo != null) {
                val queryResult = billingClient.queryPurchases(BillingClient.SkuType.SUBS)

                if (queryResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // A null purchase list on an OK result is skipped silently, so the callback
                    // does not fire.
                    queryResult.purchasesList?.let { purchases ->
                        onEntitledPurchases(purchases, purchaserInfo)
                    }
                } else {
                    log("Error trying to query purchases: $queryResult")
                }
            } else onEntitledPurchases(emptyList(), null)
        }
    }


    fun destroy() {
        log("destroy()")
        // endConnection is called only when the client is ready. A client that never connected is
        // left alone.
        if (billingClient.isReady) {
            billingClient.endConnection()
        }
    }

    /**
     * If setup returns anything other than OK, the task is dropped and the flag stays false, so
     * the next call tries startConnection again.
     */
    private fun startServiceConnection(task: () -> Unit) {
        when {
            isBillingServiceConnected -> task()

            else -> {
                billingClient.startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        log("onBillingSetupFinished(...), billingResult=$billingResult")
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            isBillingServiceConnected = true
                            task()
                        }
                    }

                    override fun onBillingServiceDisconnected() {
                        log("onBillingServiceDisconnected()")
                        // Clearing the flag makes the next queryPurchases start a fresh connection
                        // instead of running on a dead one.
                        isBillingServiceConnected = false
                    }
                })
            }
        }
    }

    private fun isSubscriptionPurchaseSupported(): Boolean {
        val billingResult = billingClient.isFeatureSupported(
            BillingClient.FeatureType.SUBSCRIPTIONS
        )
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            log("isSubscriptionPurchaseSupported(), not supported, error response: $billingResult")
        }
        // Any non-OK response counts as unsupported. queryPurchases then reports an empty list.
        return billingResult.responseCode == BillingClient.BillingResponseCode.OK
    }


    private fun log(message: String) {
        Log.d("BillingManager", message)
    }
}
